/*
 * Builds PerformanceTrackerImp objects for Dagger around one EventTracker, which is taken from its
 * provider each time get() is called and passed to newInstance.
 */
package com.fentevia.client.global.performancetracking;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked with the singleton scope, but nothing here caches: every get() call returns a new
 * tracker.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerImp_Factory implements Factory<PerformanceTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PerformanceTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PerformanceTrackerImp get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static PerformanceTrackerImp_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PerformanceTrackerImp_Factory(eventTrackerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static PerformanceTrackerImp newInstance(EventTracker eventTracker) {
    return new PerformanceTrackerImp(eventTracker);
  }
}
