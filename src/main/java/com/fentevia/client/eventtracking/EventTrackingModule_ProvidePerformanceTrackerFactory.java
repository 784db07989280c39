/*
 * Binds PerformanceTracker to whatever EventTrackingModule.providePerformanceTracker returns for a
 * PerformanceTrackerImp. Each get() first obtains the implementation from the stored provider,
 * then passes it with the stored module to the static providePerformanceTracker. No result is kept
 * between calls.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.global.performancetracking.PerformanceTracker;
import com.fentevia.client.global.performancetracking.PerformanceTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventTrackingModule_ProvidePerformanceTrackerFactory implements Factory<PerformanceTracker> {
  private final EventTrackingModule module;

  private final Provider<PerformanceTrackerImp> trackerProvider;

  public EventTrackingModule_ProvidePerformanceTrackerFactory(EventTrackingModule module,
      Provider<PerformanceTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PerformanceTracker get() {
    return providePerformanceTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvidePerformanceTrackerFactory create(
      EventTrackingModule module, Provider<PerformanceTrackerImp> trackerProvider) {
    return new EventTrackingModule_ProvidePerformanceTrackerFactory(module, trackerProvider);
  }

  /**
   * Takes the module as a plain argument rather than a field, which lets get() and outside callers
   * share this path. A null from the module ends in NullPointerException, so a PerformanceTracker
   * is always non-null here.
   */
  public static PerformanceTracker providePerformanceTracker(EventTrackingModule instance,
      PerformanceTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceTracker(tracker));
  }
}
