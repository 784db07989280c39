/*
 * Produces a HabitTracker by handing an EventTracker to HabitModule.provideHabitTracker. The
 * EventTracker provider is only queried inside get(), so that dependency is resolved each time a
 * HabitTracker is requested, and the static provideHabitTracker enforces a non-null result.
 */
package com.fentevia.client.habit;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.habit.model.HabitTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope metadata. This class caches nothing itself.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class HabitModule_ProvideHabitTrackerFactory implements Factory<HabitTracker> {
  private final HabitModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  public HabitModule_ProvideHabitTrackerFactory(HabitModule module,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public HabitTracker get() {
    // Because eventTrackerProvider.get() runs on each call, an unscoped EventTracker binding would
    // give each HabitTracker its own instance.
    return provideHabitTracker(module, eventTrackerProvider.get());
  }

  public static HabitModule_ProvideHabitTrackerFactory create(HabitModule module,
      Provider<EventTracker> eventTrackerProvider) {
    return new HabitModule_ProvideHabitTrackerFactory(module, eventTrackerProvider);
  }

  public static HabitTracker provideHabitTracker(HabitModule instance,
      EventTracker eventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideHabitTracker(eventTracker));
  }
}
