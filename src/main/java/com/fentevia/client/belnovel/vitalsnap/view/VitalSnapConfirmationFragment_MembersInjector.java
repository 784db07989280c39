/*
 * Populates a VitalSnapConfirmationFragment with nine dependencies taken from Dagger providers.
 * Four of them go to the fields the fragment inherits, via BaseFragment_MembersInjector. The other
 * five go to its own fields through the static methods at the end of the class: the screen router,
 * image loader, metric manager, historical data manager and teams manager. Every injectMembers
 * call resolves each provider anew, so sharing between fragments follows each binding's scope. The
 * fields stay null until injectMembers has run.
 */
package com.fentevia.client.belnovel.vitalsnap.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.belnovel.BelnovelScreenRouterVM;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VitalSnapConfirmationFragment_MembersInjector implements MembersInjector<VitalSnapConfirmationFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * This provider is named belnovelScreenRouterVMProvider and feeds the field
   * belnovelScreenRouterVM. The field name is what the signature string and the assignment refer
   * to.
   */
  private final Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MetricManager> metricManagerProvider;

  /**
   * The HistoricalDataRxManager provider is held like the others and resolved only inside
   * injectMembers.
   */
  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  /**
   * The constructor only keeps references to the nine providers. Nothing is fetched until
   * injectMembers.
   */
  public VitalSnapConfirmationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<TeamsManager> teamsManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.belnovelScreenRouterVMProvider = belnovelScreenRouterVMProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
  }

  @Override
  public void injectMembers(VitalSnapConfirmationFragment instance) {
    // The inherited fields are written first and the fragment's own fields after. If any get()
    // throws, the fields after it remain null.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectBelnovelScreenRouterVM(instance, belnovelScreenRouterVMProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    // teamsManager is written last, so a completed call leaves all nine fields set to whatever the
    // providers returned.
    injectTeamsManager(instance, teamsManagerProvider.get());
  }

  /**
   * This is equivalent to the constructor. The nine Provider types are all distinct, so passing
   * arguments in the wrong order will not compile.
   */
  public static MembersInjector<VitalSnapConfirmationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<TeamsManager> teamsManagerProvider) {
    return new VitalSnapConfirmationFragment_MembersInjector(
        debugStorageProvider,
        experimentClientProvider,
        eventTrackerProvider,
        screenTrackerProvider,
        belnovelScreenRouterVMProvider,
        imageLoaderProvider,
        metricManagerProvider,
        historicalDataRxManagerProvider,
        teamsManagerProvider);
  }

  /**
   * The field path in this string must match the declared field. Renaming the field means updating
   * both the string and the assignment.
   */
  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment.belnovelScreenRouterVM")
  public static void injectBelnovelScreenRouterVM(
      VitalSnapConfirmationFragment instance, BelnovelScreenRouterVM belnovelScreenRouterVM) {
    // The field is set directly from this package, so it must stay non-private. A null from the
    // provider is stored unchanged.
    instance.belnovelScreenRouterVM = belnovelScreenRouterVM;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment.imageLoader")
  public static void injectImageLoader(VitalSnapConfirmationFragment instance, ImageLoader imageLoader) {
    // This stores the ImageLoader reference the provider returned, with no check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment.metricManager")
  public static void injectMetricManager(
      VitalSnapConfirmationFragment instance, MetricManager metricManager) {
    // The same assignment pattern applies to each of the fragment's own fields: a direct write
    // with no validation.
    instance.metricManager = metricManager;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(
      VitalSnapConfirmationFragment instance, HistoricalDataRxManager historicalDataRxManager) {
    // Which HistoricalDataRxManager arrives depends on the binding behind the provider and that
    // binding's scope.
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment.teamsManager")
  public static void injectTeamsManager(
      VitalSnapConfirmationFragment instance, TeamsManager teamsManager) {
    // This is public and static, so a caller can set teamsManager on its own without creating an
    // injector.
    instance.teamsManager = teamsManager;
  }
}
