/*
 * Builds PagePerformanceTrackerImpl objects for Dagger around one PerformanceTracker, which is
 * resolved from its provider on each get() call and passed through newInstance.
 */
package com.fentevia.client.global.performancetracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only; this factory builds a new page tracker every time get()
 * runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PagePerformanceTrackerImpl_Factory implements Factory<PagePerformanceTrackerImpl> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public PagePerformanceTrackerImpl_Factory(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public PagePerformanceTrackerImpl get() {
    return newInstance(performanceTrackerProvider.get());
  }

  public static PagePerformanceTrackerImpl_Factory create(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new PagePerformanceTrackerImpl_Factory(performanceTrackerProvider);
  }

  /**
   * newInstance bypasses the provider and lets callers construct the tracker from a
   * PerformanceTracker already in hand.
   */
  public static PagePerformanceTrackerImpl newInstance(PerformanceTracker performanceTracker) {
    return new PagePerformanceTrackerImpl(performanceTracker);
  }
}
