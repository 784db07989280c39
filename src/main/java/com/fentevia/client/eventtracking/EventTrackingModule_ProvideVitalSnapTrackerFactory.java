/*
 * Supplies VitalSnapTracker for Dagger. Each get() obtains a VitalSnapTrackerImp from the stored
 * provider and passes it, together with the stored EventTrackingModule, to
 * provideVitalSnapTracker. The module method's result is checked for null and then returned, and
 * nothing is cached between calls.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker;
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventTrackingModule_ProvideVitalSnapTrackerFactory implements Factory<VitalSnapTracker> {
  private final EventTrackingModule module;

  private final Provider<VitalSnapTrackerImp> trackerProvider;

  public EventTrackingModule_ProvideVitalSnapTrackerFactory(EventTrackingModule module,
      Provider<VitalSnapTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VitalSnapTracker get() {
    return provideVitalSnapTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvideVitalSnapTrackerFactory create(
      EventTrackingModule module, Provider<VitalSnapTrackerImp> trackerProvider) {
    return new EventTrackingModule_ProvideVitalSnapTrackerFactory(module, trackerProvider);
  }

  /**
   * Because the module is an explicit argument, this static path works without a factory.
   * checkNotNullFromProvides throws NullPointerException if the module yields null.
   */
  public static VitalSnapTracker provideVitalSnapTracker(EventTrackingModule instance,
      VitalSnapTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideVitalSnapTracker(tracker));
  }
}
