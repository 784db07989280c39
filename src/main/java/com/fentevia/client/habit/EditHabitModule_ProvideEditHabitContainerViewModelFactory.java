/*
 * Supplies an EditHabitContainerViewModel by asking the held EditHabitModule for one on each get()
 * call, going through the static provideEditHabitContainerViewModel.
 */
package com.fentevia.client.habit;

import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scoped to ActivityChildScope, but the factory itself keeps no instance, so any reuse comes from
 * the component that wraps it.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
public final class EditHabitModule_ProvideEditHabitContainerViewModelFactory implements Factory<EditHabitContainerViewModel> {
  private final EditHabitModule module;

  public EditHabitModule_ProvideEditHabitContainerViewModelFactory(EditHabitModule module) {
    this.module = module;
  }

  @Override
  public EditHabitContainerViewModel get() {
    return provideEditHabitContainerViewModel(module);
  }

  public static EditHabitModule_ProvideEditHabitContainerViewModelFactory create(
      EditHabitModule module) {
    return new EditHabitModule_ProvideEditHabitContainerViewModelFactory(module);
  }

  public static EditHabitContainerViewModel provideEditHabitContainerViewModel(
      EditHabitModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideEditHabitContainerViewModel());
  }
}
