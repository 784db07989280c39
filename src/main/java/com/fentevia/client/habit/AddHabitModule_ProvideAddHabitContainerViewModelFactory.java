/*
 * Supplies an AddHabitContainerViewModel to a Dagger component by delegating to the AddHabitModule
 * it holds from construction. get() forwards to the static provideAddHabitContainerViewModel,
 * which calls the module method and rejects a null result, so the static form can also be called
 * directly with any module.
 */
package com.fentevia.client.habit;

import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddHabitModule_ProvideAddHabitContainerViewModelFactory implements Factory<AddHabitContainerViewModel> {
  private final AddHabitModule module;

  public AddHabitModule_ProvideAddHabitContainerViewModelFactory(AddHabitModule module) {
    this.module = module;
  }

  @Override
  public AddHabitContainerViewModel get() {
    return provideAddHabitContainerViewModel(module);
  }

  public static AddHabitModule_ProvideAddHabitContainerViewModelFactory create(
      AddHabitModule module) {
    return new AddHabitModule_ProvideAddHabitContainerViewModelFactory(module);
  }

  public static AddHabitContainerViewModel provideAddHabitContainerViewModel(
      AddHabitModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddHabitContainerViewModel());
  }
}
