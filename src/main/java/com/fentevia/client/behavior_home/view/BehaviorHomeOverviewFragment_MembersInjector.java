/*
 * Populates a BehaviorHomeOverviewFragment after it exists, using twelve providers. injectMembers
 * first lets the BaseFragment injector set four inherited fields: debug storage, experiment
 * client, event tracker and screen tracker. It then sets the fragment's eight own fields through
 * the static inject methods. Providers are stored at construction and each is queried exactly once
 * per injectMembers call. The static setters write the fields directly, so they can also be used
 * one at a time to set individual dependencies.
 */
package com.fentevia.client.behavior_home.view;

import com.fentevia.client.behavior_home.manager.BehaviorHomeManager;
import com.fentevia.client.behavior_home.manager.ThoughtLogManager;
import com.fentevia.client.behavior_home.model.BehaviorHomeTracker;
import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BehaviorHomeOverviewFragment_MembersInjector implements MembersInjector<BehaviorHomeOverviewFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * This feeds the inherited screen tracker field. It has the same type as
   * performanceTrackerProvider, so the two fields receive the same tracker or different ones
   * depending only on what the two providers return.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<BehaviorHomeContainerViewModel> containerViewModelProvider;

  private final Provider<BehaviorHomeManager> behaviorHomeManagerProvider;

  private final Provider<BehaviorHomeTracker> behaviorHomeTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<ThoughtLogManager> thoughtLogManagerProvider;

  /**
   * Feeds the fragment's own performanceTracker field, which is separate from the inherited screen
   * tracker.
   */
  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  /**
   * All twelve parameters are Providers, and two of them share the PagePerformanceTracker type.
   * Swapping screenTrackerProvider and performanceTrackerProvider here or in create would still
   * compile but would route each tracker to the other field.
   */
  public BehaviorHomeOverviewFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BehaviorHomeContainerViewModel> containerViewModelProvider,
      Provider<BehaviorHomeManager> behaviorHomeManagerProvider,
      Provider<BehaviorHomeTracker> behaviorHomeTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<ThoughtLogManager> thoughtLogManagerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.behaviorHomeManagerProvider = behaviorHomeManagerProvider;
    this.behaviorHomeTrackerProvider = behaviorHomeTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.thoughtLogManagerProvider = thoughtLogManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public void injectMembers(BehaviorHomeOverviewFragment instance) {
    // The base-class setters run first, so every inherited field is populated before any
    // fragment-specific field is assigned.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Fragment fields are set in this order: container view model, manager, tracker, image loader,
    // login manager, metric manager, thought log manager and performance tracker. If a provider
    // throws, every field after it stays unset for this call.
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectBehaviorHomeManager(instance, behaviorHomeManagerProvider.get());
    injectBehaviorHomeTracker(instance, behaviorHomeTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This login manager goes only into the fragment's own field. The BaseFragment injector here
    // receives no login manager.
    injectLoginManager(instance, loginManagerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectThoughtLogManager(instance, thoughtLogManagerProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns the injector
   * as its MembersInjector interface.
   */
  public static MembersInjector<BehaviorHomeOverviewFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BehaviorHomeContainerViewModel> containerViewModelProvider,
      Provider<BehaviorHomeManager> behaviorHomeManagerProvider,
      Provider<BehaviorHomeTracker> behaviorHomeTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<ThoughtLogManager> thoughtLogManagerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider) {
    return new BehaviorHomeOverviewFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, behaviorHomeManagerProvider, behaviorHomeTrackerProvider, imageLoaderProvider, loginManagerProvider, metricManagerProvider, thoughtLogManagerProvider, performanceTrackerProvider);
  }

  /**
   * The annotation names the exact field this setter writes. Direct assignment means the field
   * cannot be private. The remaining static setters below follow the same pattern, one field each.
   */
  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.behaviorHomeManager")
  public static void injectBehaviorHomeManager(BehaviorHomeOverviewFragment instance,
      BehaviorHomeManager behaviorHomeManager) {
    instance.behaviorHomeManager = behaviorHomeManager;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.behaviorHomeTracker")
  public static void injectBehaviorHomeTracker(BehaviorHomeOverviewFragment instance,
      BehaviorHomeTracker behaviorHomeTracker) {
    instance.behaviorHomeTracker = behaviorHomeTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.containerViewModel")
  public static void injectContainerViewModel(BehaviorHomeOverviewFragment instance,
      BehaviorHomeContainerViewModel containerViewModel) {
    // The container view model is injected as a plain field, so this fragment receives whatever
    // instance the provider supplies at injection time.
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.imageLoader")
  public static void injectImageLoader(BehaviorHomeOverviewFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.loginManager")
  public static void injectLoginManager(BehaviorHomeOverviewFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.metricManager")
  public static void injectMetricManager(BehaviorHomeOverviewFragment instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.performanceTracker")
  public static void injectPerformanceTracker(BehaviorHomeOverviewFragment instance,
      PagePerformanceTracker performanceTracker) {
    // Writes the fragment's own tracker. The inherited screen tracker is set separately, through
    // BaseFragment_MembersInjector.
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment.thoughtLogManager")
  public static void injectThoughtLogManager(BehaviorHomeOverviewFragment instance,
      ThoughtLogManager thoughtLogManager) {
    instance.thoughtLogManager = thoughtLogManager;
  }
}
