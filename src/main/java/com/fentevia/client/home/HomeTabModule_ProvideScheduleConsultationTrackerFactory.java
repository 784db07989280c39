/*
 * Supplies a ScheduleConsultationTracker by taking an EventTracker from its provider when get() is
 * called and passing it to HomeTabModule's provideScheduleConsultationTracker. The static helper
 * rejects a null result, and the factory caches nothing between calls.
 */
package com.fentevia.client.home;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;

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
public final class HomeTabModule_ProvideScheduleConsultationTrackerFactory implements Factory<ScheduleConsultationTracker> {
  // The module used to create every tracker this factory returns.
  private final HomeTabModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  public HomeTabModule_ProvideScheduleConsultationTrackerFactory(HomeTabModule module,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ScheduleConsultationTracker get() {
    // The event tracker is resolved here on each call rather than in the constructor, so creating
    // the factory never touches the provider.
    return provideScheduleConsultationTracker(module, eventTrackerProvider.get());
  }

  public static HomeTabModule_ProvideScheduleConsultationTrackerFactory create(
      HomeTabModule module, Provider<EventTracker> eventTrackerProvider) {
    return new HomeTabModule_ProvideScheduleConsultationTrackerFactory(module, eventTrackerProvider);
  }

  public static ScheduleConsultationTracker provideScheduleConsultationTracker(
      HomeTabModule instance, EventTracker eventTracker) {
    // checkNotNullFromProvides fails with a NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleConsultationTracker(eventTracker));
  }
}
