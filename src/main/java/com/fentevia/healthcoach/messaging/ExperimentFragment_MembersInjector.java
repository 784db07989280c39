package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExperimentFragment_MembersInjector implements MembersInjector<ExperimentFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> pagePerformanceTrackerProvider;

  private final Provider<SplitOverrideManager> splitOverrideManagerProvider;

  public ExperimentFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pagePerformanceTrackerProvider = pagePerformanceTrackerProvider;
    this.splitOverrideManagerProvider = splitOverrideManagerProvider;
  }

  public static MembersInjector<ExperimentFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider) {
    return new ExperimentFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, pagePerformanceTrackerProvider, splitOverrideManagerProvider);
  }

  @Override
  public void injectMembers(ExperimentFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, pagePerformanceTrackerProvider.get());
    injectSplitOverrideManager(instance, splitOverrideManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ExperimentFragment.splitOverrideManager")
  public static void injectSplitOverrideManager(ExperimentFragment instance,
      SplitOverrideManager splitOverrideManager) {
    instance.splitOverrideManager = splitOverrideManager;
  }
}
