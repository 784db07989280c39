/*
 * Fills a medications fragment's injected members from seven providers kept since construction.
 * injectMembers calls get() on each provider at injection time. It first passes four values to
 * ScreenTrackingFragment_MembersInjector for members set through that helper. It then assigns the
 * customer task manager, metric manager and image loader to the fragment's own fields. The static
 * inject methods let each of those three fields be set on its own without building an injector.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsFragment_MembersInjector implements MembersInjector<MedicationsFragment> {
  /**
   * The injector keeps providers rather than values, so each injectMembers call fetches through
   * get(). Whether that gives a new object depends on how the provider is scoped.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MedicationsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MedicationsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MedicationsFragment_MembersInjector(debugStorageProvider, experimentClientProvider,
        eventTrackerProvider, screenTrackerProvider, customerTaskManagerProvider,
        metricManagerProvider, imageLoaderProvider);
  }

  /**
   * The four members handled by the screen-tracking helper are set first, then the three fragment
   * fields. Each provider is queried exactly once per call.
   */
  @Override
  public void injectMembers(MedicationsFragment instance) {
    ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance,
        experimentClientProvider.get());
    ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectCustomerTaskManager(MedicationsFragment instance,
      CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  /**
   * Direct field write, as in injectCustomerTaskManager.
   */
  public static void injectMetricManager(MedicationsFragment instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }

  /**
   * Direct field write; injectMembers passes in the value from imageLoaderProvider.get().
   */
  public static void injectImageLoader(MedicationsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
