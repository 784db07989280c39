/*
 * Fills a MedicationsFragment's dependencies from seven Dagger providers. Four values belong to
 * the base fragment and are set through BaseFragment_MembersInjector's static methods. The
 * remaining three, the customer task manager, metric manager and image loader, are set by this
 * class's own static inject methods. The constructor or create stores the providers, and
 * injectMembers draws one value from each provider per call and assigns it.
 */
package com.fentevia.client.customertasks.medication;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicationsFragment_MembersInjector implements MembersInjector<MedicationsFragment> {
  // The first four providers feed fields declared on the base fragment, not on
  // MedicationsFragment.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // Holds a PagePerformanceTracker, which ends up in the base fragment's screenTracker field
  // through injectScreenTracker.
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

  @Override
  public void injectMembers(MedicationsFragment instance) {
    // Base fragment fields are assigned before the subclass fields, so if a provider throws
    // partway through, the subclass fields after it are still unset.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Only these three calls use this class's own inject methods. They target fields declared on
    // MedicationsFragment.
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Takes the providers in the same order as the constructor: the four base providers first, then
  // task manager, metric manager and image loader. Swapping two of the same generic type is not
  // possible, but the order must still match the constructor's.
  public static MembersInjector<MedicationsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MedicationsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, customerTaskManagerProvider, metricManagerProvider, imageLoaderProvider);
  }

  // Each static inject method only assigns its argument to the field, so a null argument leaves
  // that field null.
  @InjectedFieldSignature("com.fentevia.client.customertasks.medication.MedicationsFragment.customerTaskManager")
  public static void injectCustomerTaskManager(MedicationsFragment instance,
      CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  @InjectedFieldSignature("com.fentevia.client.customertasks.medication.MedicationsFragment.imageLoader")
  public static void injectImageLoader(MedicationsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.customertasks.medication.MedicationsFragment.metricManager")
  public static void injectMetricManager(MedicationsFragment instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }
}
