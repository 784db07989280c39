/*
 * Fills ten dependency fields of a GenericMetricGroupInputFragment from Dagger providers. The
 * constructor and create only keep the providers. injectMembers then resolves them one by one, in
 * a fixed order, and assigns each result. The first four values, debug storage, experiment client,
 * event tracker and screen tracker, go through BaseFragment_MembersInjector because they belong to
 * the base fragment. The other six go through this class's static setters, each of which writes
 * one field of the fragment.
 */
package com.fentevia.client.metrics.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericMetricGroupInputFragment_MembersInjector implements MembersInjector<GenericMetricGroupInputFragment> {
  /**
   * Like the other provider fields, this one is final and set once in the constructor. Nothing
   * calls it before injectMembers.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Carries a PagePerformanceTracker and feeds the base fragment's screen tracker field, so the
   * name follows the target field, not the type.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  /**
   * Only stores the ten providers and checks none of them. A null provider surfaces later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public GenericMetricGroupInputFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TeamsManager> teamsManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.teamsManagerProvider = teamsManagerProvider;
  }

  @Override
  public void injectMembers(GenericMetricGroupInputFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
  }

  /**
   * A static factory that is the same as the constructor. The argument order matches the
   * constructor's, and because every provider has a distinct type argument, a mismatch fails to
   * compile.
   */
  public static MembersInjector<GenericMetricGroupInputFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<MetricManager> metricManagerProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TeamsManager> teamsManagerProvider) {
    return new GenericMetricGroupInputFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, metricManagerProvider, storageHelperProvider, loginManagerProvider, historicalDataRxManagerProvider, imageLoaderProvider, teamsManagerProvider);
  }

  /**
   * Writes the historicalDataRxManager field directly, so that field must stay visible within the
   * package. Renaming it means changing the annotation string and the assignment together.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupInputFragment.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(GenericMetricGroupInputFragment instance,
      HistoricalDataRxManager historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  /**
   * Writes the fragment's imageLoader field. It is public and static, so a caller can set this one
   * field without building an injector.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupInputFragment.imageLoader")
  public static void injectImageLoader(GenericMetricGroupInputFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns loginManager on the fragment. The value comes from loginManagerProvider.get() inside
   * injectMembers.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupInputFragment.loginManager")
  public static void injectLoginManager(GenericMetricGroupInputFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupInputFragment.metricManager")
  public static void injectMetricManager(GenericMetricGroupInputFragment instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }

  /**
   * Sets storageHelper directly, with no check on the value passed in.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupInputFragment.storageHelper")
  public static void injectStorageHelper(GenericMetricGroupInputFragment instance,
      StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  /**
   * The last setter that injectMembers calls, so the teams manager is the final field assigned on
   * each injection.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.GenericMetricGroupInputFragment.teamsManager")
  public static void injectTeamsManager(GenericMetricGroupInputFragment instance,
      TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }
}
