/*
 * Supplies PagePerformanceTracker for Dagger. get() resolves a PagePerformanceTrackerImpl from its
 * provider and passes it to EventTrackingModule.providePagePerformanceTracker, and that method's
 * result becomes the bound interface. The module and provider are fixed at construction and
 * nothing is cached here, so every get() repeats the whole lookup.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.global.performancetracking.PagePerformanceTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventTrackingModule_ProvidePagePerformanceTrackerFactory implements Factory<PagePerformanceTracker> {
  private final EventTrackingModule module;

  private final Provider<PagePerformanceTrackerImpl> trackerProvider;

  public EventTrackingModule_ProvidePagePerformanceTrackerFactory(EventTrackingModule module,
      Provider<PagePerformanceTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PagePerformanceTracker get() {
    return providePagePerformanceTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvidePagePerformanceTrackerFactory create(
      EventTrackingModule module,
      Provider<PagePerformanceTrackerImpl> trackerProvider) {
    return new EventTrackingModule_ProvidePagePerformanceTrackerFactory(module, trackerProvider);
  }

  /**
   * This method is static, so a caller that already holds the module and the implementation can
   * skip the provider. If the module returns null, a NullPointerException is thrown rather than
   * null being returned.
   */
  public static PagePerformanceTracker providePagePerformanceTracker(EventTrackingModule instance,
      PagePerformanceTrackerImpl tracker) {
    return Preconditions.checkNotNullFromProvides(instance.providePagePerformanceTracker(tracker));
  }
}
