/*
 * Binds TwilioActionTracker by passing a TwilioActionTrackerImp from its provider to
 * EventTrackingModule.provideTwilioActionTracker. Each get() repeats that provider read and module
 * call, because this class stores only the module and provider it was constructed with.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.healthcoach.TwilioActionTracker;
import com.fentevia.healthcoach.TwilioActionTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventTrackingModule_ProvideTwilioActionTrackerFactory implements Factory<TwilioActionTracker> {
  private final EventTrackingModule module;

  private final Provider<TwilioActionTrackerImp> trackerProvider;

  public EventTrackingModule_ProvideTwilioActionTrackerFactory(EventTrackingModule module,
      Provider<TwilioActionTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TwilioActionTracker get() {
    return provideTwilioActionTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvideTwilioActionTrackerFactory create(
      EventTrackingModule module, Provider<TwilioActionTrackerImp> trackerProvider) {
    return new EventTrackingModule_ProvideTwilioActionTrackerFactory(module, trackerProvider);
  }

  /**
   * The module's return value is null-checked before it leaves this method. A null triggers
   * NullPointerException, so callers never have to handle a missing tracker.
   */
  public static TwilioActionTracker provideTwilioActionTracker(EventTrackingModule instance,
      TwilioActionTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwilioActionTracker(tracker));
  }
}
