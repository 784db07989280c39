/*
 * Supplies a ScheduleConsultationTracker by handing a resolved EventTracker to the provider method
 * of ScheduleConsultationModule. get resolves the EventTracker Provider on every call and
 * delegates to the static provideScheduleConsultationTracker, which keeps no state.
 */
package com.fentevia.client.schedule_consultation;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationModule_ProvideScheduleConsultationTrackerFactory implements Factory<ScheduleConsultationTracker> {
  private final ScheduleConsultationModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Module and Provider are fixed here; nothing is resolved until get runs.
   */
  public ScheduleConsultationModule_ProvideScheduleConsultationTrackerFactory(
      ScheduleConsultationModule module, Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ScheduleConsultationTracker get() {
    return provideScheduleConsultationTracker(module, eventTrackerProvider.get());
  }

  public static ScheduleConsultationModule_ProvideScheduleConsultationTrackerFactory create(
      ScheduleConsultationModule module, Provider<EventTracker> eventTrackerProvider) {
    return new ScheduleConsultationModule_ProvideScheduleConsultationTrackerFactory(module, eventTrackerProvider);
  }

  /**
   * The module builds the tracker from the EventTracker; checkNotNullFromProvides turns a null
   * return into a NullPointerException instead of passing it on.
   */
  public static ScheduleConsultationTracker provideScheduleConsultationTracker(
      ScheduleConsultationModule instance, EventTracker eventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleConsultationTracker(eventTracker));
  }
}
