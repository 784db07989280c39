/*
 * Fills six dependency fields of a GenericMetricGroupOverviewFragment from Dagger providers. The
 * providers are stored at construction and only resolved inside injectMembers. That method calls
 * get() once on each provider and passes the four base-fragment values to the
 * BaseFragment_MembersInjector helpers. It passes the metric manager and image loader to the
 * static setters below, which assign the fragment's fields directly.
 */
package com.fentevia.client.metrics.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericMetricGroupOverviewFragment_MembersInjector implements MembersInjector<GenericMetricGroupOverviewFragment> {
  /**
   * Stored unresolved. Whatever this provider returns is read only when injectMembers runs.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Typed as PagePerformanceTracker. Its value goes to the base fragment's screen tracker field.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GenericMetricGroupOverviewFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(GenericMetricGroupOverviewFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Equivalent to the constructor. Because the provider type arguments all differ, the compiler
   * rejects swapped arguments.
   */
  public static MembersInjector<GenericMetricGroupOverviewFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GenericMetricGroupOverviewFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, metricManagerProvider, imageLoaderProvider);
  }

  /**
   * The target field is named in the annotation string, so a rename of the field has to change
   * this string and the assignment too.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupOverviewFragment.imageLoader")
  public static void injectImageLoader(GenericMetricGroupOverviewFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns metricManager from another class in the package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupOverviewFragment.metricManager")
  public static void injectMetricManager(GenericMetricGroupOverviewFragment instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }
}
