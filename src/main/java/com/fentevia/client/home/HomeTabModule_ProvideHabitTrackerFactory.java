/*
 * Supplies a HabitTracker by fetching an EventTracker from its provider when get() is called and
 * passing it to HomeTabModule's provideHabitTracker. A null result is rejected, and nothing is
 * cached between calls.
 */
package com.fentevia.client.home;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.habit.model.HabitTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabModule_ProvideHabitTrackerFactory implements Factory<HabitTracker> {
  // The module whose provideHabitTracker builds every result from this factory.
  private final HomeTabModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  public HomeTabModule_ProvideHabitTrackerFactory(HomeTabModule module,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public HabitTracker get() {
    // The event tracker is resolved only here, so the provider is never touched until the first
    // request.
    return provideHabitTracker(module, eventTrackerProvider.get());
  }

  public static HomeTabModule_ProvideHabitTrackerFactory create(HomeTabModule module,
      Provider<EventTracker> eventTrackerProvider) {
    return new HomeTabModule_ProvideHabitTrackerFactory(module, eventTrackerProvider);
  }

  public static HabitTracker provideHabitTracker(HomeTabModule instance,
      EventTracker eventTracker) {
    // checkNotNullFromProvides fails with a NullPointerException when the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideHabitTracker(eventTracker));
  }
}
