/*
 * Builds RestRequestTrackerImp objects for Dagger from a PerformanceTracker provider and an
 * AppTracker provider. get() resolves them in that order, performance tracker first, and passes
 * both to newInstance, which calls the constructor in the same positional order.
 */
package com.fentevia.client.global.performancetracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() creates a new tracker on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestRequestTrackerImp_Factory implements Factory<RestRequestTrackerImp> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<AppTracker> appTrackerProvider;

  public RestRequestTrackerImp_Factory(Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public RestRequestTrackerImp get() {
    // If the PerformanceTracker provider throws, the AppTracker provider is never asked.
    return newInstance(performanceTrackerProvider.get(), appTrackerProvider.get());
  }

  public static RestRequestTrackerImp_Factory create(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new RestRequestTrackerImp_Factory(performanceTrackerProvider, appTrackerProvider);
  }

  public static RestRequestTrackerImp newInstance(PerformanceTracker performanceTracker,
      AppTracker appTracker) {
    return new RestRequestTrackerImp(performanceTracker, appTracker);
  }
}
