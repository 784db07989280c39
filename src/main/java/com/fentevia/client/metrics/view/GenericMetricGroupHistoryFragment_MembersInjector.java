/*
 * Fills the dependency fields of a GenericMetricGroupHistoryFragment from six Dagger providers.
 * The constructor and the static create factory only store the providers, so no dependency is
 * resolved until injectMembers runs. That method calls get() once on each provider, in a fixed
 * order. It hands the four base-fragment values to the BaseFragment_MembersInjector helpers and
 * the metric manager and historical data manager to the two static setters below, which write
 * straight into the fragment's fields.
 */
package com.fentevia.client.metrics.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericMetricGroupHistoryFragment_MembersInjector implements MembersInjector<GenericMetricGroupHistoryFragment> {
  /**
   * Only get() resolves a value, and it runs inside injectMembers, so each injection stores
   * whatever the binding yields at that moment.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * The type is PagePerformanceTracker, but the value goes to the base fragment's screen tracker,
   * which is where the name comes from.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  public GenericMetricGroupHistoryFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
  }

  @Override
  public void injectMembers(GenericMetricGroupHistoryFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
  }

  /**
   * Works the same as the constructor. Every provider has a different type argument, so passing
   * two of them in swapped positions fails to compile.
   */
  public static MembersInjector<GenericMetricGroupHistoryFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
    return new GenericMetricGroupHistoryFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, metricManagerProvider, historicalDataRxManagerProvider);
  }

  /**
   * Assigns the field directly from another class in the same package, so the field cannot be
   * private. The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupHistoryFragment.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(
      GenericMetricGroupHistoryFragment instance, HistoricalDataRxManager historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupHistoryFragment.metricManager")
  public static void injectMetricManager(GenericMetricGroupHistoryFragment instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }
}
