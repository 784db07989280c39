/*
 * Supplies RestRequestTracker for Dagger by handing a RestRequestTrackerImp, fetched from the
 * provider on each get(), to EventTrackingModule.provideRestRequestTracker. The module decides
 * which object is bound to the interface, and this class keeps only the module and the provider,
 * never a built tracker.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.global.performancetracking.RestRequestTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventTrackingModule_ProvideRestRequestTrackerFactory implements Factory<RestRequestTracker> {
  private final EventTrackingModule module;

  private final Provider<RestRequestTrackerImp> trackerProvider;

  public EventTrackingModule_ProvideRestRequestTrackerFactory(EventTrackingModule module,
      Provider<RestRequestTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RestRequestTracker get() {
    return provideRestRequestTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvideRestRequestTrackerFactory create(
      EventTrackingModule module, Provider<RestRequestTrackerImp> trackerProvider) {
    return new EventTrackingModule_ProvideRestRequestTrackerFactory(module, trackerProvider);
  }

  /**
   * Static entry used by get() and by any caller that already holds both objects.
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
   * always get a non-null RestRequestTracker.
   */
  public static RestRequestTracker provideRestRequestTracker(EventTrackingModule instance,
      RestRequestTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestRequestTracker(tracker));
  }
}
