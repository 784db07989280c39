/*
 * Yields a HabitDetailsContainerViewModel: get() passes the stored HabitDetailsModule to the
 * static provider method, which calls the module and null-checks its result.
 */
package com.fentevia.client.habit;

import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityChildScope metadata. get() still calls the module every time, so one instance per scope
 * depends on the component caching this factory.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
public final class HabitDetailsModule_ProvideHabitDetailsContainerViewModelFactory implements Factory<HabitDetailsContainerViewModel> {
  private final HabitDetailsModule module;

  public HabitDetailsModule_ProvideHabitDetailsContainerViewModelFactory(
      HabitDetailsModule module) {
    // module must be non-null, otherwise get() fails when it calls into it.
    this.module = module;
  }

  @Override
  public HabitDetailsContainerViewModel get() {
    return provideHabitDetailsContainerViewModel(module);
  }

  public static HabitDetailsModule_ProvideHabitDetailsContainerViewModelFactory create(
      HabitDetailsModule module) {
    return new HabitDetailsModule_ProvideHabitDetailsContainerViewModelFactory(module);
  }

  public static HabitDetailsContainerViewModel provideHabitDetailsContainerViewModel(
      HabitDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHabitDetailsContainerViewModel());
  }
}
