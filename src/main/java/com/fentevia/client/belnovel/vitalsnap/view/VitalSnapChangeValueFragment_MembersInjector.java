/*
 * Supplies a VitalSnapChangeValueFragment with seven dependencies drawn from Dagger providers.
 * injectMembers sets the four fields that the fragment inherits through
 * BaseFragment_MembersInjector. It then sets screenRouterVM, vitalSnapTracker and metricManager
 * through the static methods at the end of the class. The providers are resolved on every
 * injectMembers call, not when the injector is built. Whether a value is shared between fragments
 * therefore follows each binding's scope. The fragment must not read these fields before
 * injectMembers has run, because until then they are null.
 */
package com.fentevia.client.belnovel.vitalsnap.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.belnovel.BelnovelScreenRouterVM;
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VitalSnapChangeValueFragment_MembersInjector implements MembersInjector<VitalSnapChangeValueFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * The field type is the BelnovelScreenRouterVM class itself, so this provider decides which
   * router instance the fragment sees.
   */
  private final Provider<BelnovelScreenRouterVM> screenRouterVMProvider;

  private final Provider<VitalSnapTracker> vitalSnapTrackerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  /**
   * The constructor stores the providers and resolves nothing. A failing provider shows up only
   * when injectMembers calls its get().
   */
  public VitalSnapChangeValueFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BelnovelScreenRouterVM> screenRouterVMProvider,
      Provider<VitalSnapTracker> vitalSnapTrackerProvider,
      Provider<MetricManager> metricManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.screenRouterVMProvider = screenRouterVMProvider;
    this.vitalSnapTrackerProvider = vitalSnapTrackerProvider;
    this.metricManagerProvider = metricManagerProvider;
  }

  @Override
  public void injectMembers(VitalSnapChangeValueFragment instance) {
    // The base fields come first and the subclass fields follow. A provider that throws leaves
    // every field after it unset.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectScreenRouterVM(instance, screenRouterVMProvider.get());
    injectVitalSnapTracker(instance, vitalSnapTrackerProvider.get());
    // metricManager is the last field written, so once this line returns every field listed in
    // this injector is set.
    injectMetricManager(instance, metricManagerProvider.get());
  }

  /**
   * This is an alias for the constructor. Because each Provider type differs, swapping two
   * arguments is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<VitalSnapChangeValueFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BelnovelScreenRouterVM> screenRouterVMProvider,
      Provider<VitalSnapTracker> vitalSnapTrackerProvider,
      Provider<MetricManager> metricManagerProvider) {
    return new VitalSnapChangeValueFragment_MembersInjector(
        debugStorageProvider,
        experimentClientProvider,
        eventTrackerProvider,
        screenTrackerProvider,
        screenRouterVMProvider,
        vitalSnapTrackerProvider,
        metricManagerProvider);
  }

  /**
   * The signature string must match the field's full name. A rename means changing this string
   * together with the assignment below.
   */
  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment.screenRouterVM")
  public static void injectScreenRouterVM(
      VitalSnapChangeValueFragment instance, BelnovelScreenRouterVM screenRouterVM) {
    // Direct assignment from this package requires screenRouterVM to be non-private. No null check
    // is made.
    instance.screenRouterVM = screenRouterVM;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment.vitalSnapTracker")
  public static void injectVitalSnapTracker(
      VitalSnapChangeValueFragment instance, VitalSnapTracker vitalSnapTracker) {
    // Whatever VitalSnapTracker the provider returned is stored as is. If that binding is a
    // singleton, every fragment receives the same tracker.
    instance.vitalSnapTracker = vitalSnapTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment.metricManager")
  public static void injectMetricManager(
      VitalSnapChangeValueFragment instance, MetricManager metricManager) {
    // This is public and static, so the field can be set without building an injector.
    instance.metricManager = metricManager;
  }
}
