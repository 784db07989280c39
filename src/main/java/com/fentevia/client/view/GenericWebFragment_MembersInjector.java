/*
 * Implements MembersInjector for GenericWebFragment: it holds five providers, and on injectMembers
 * it takes one value from each and writes it into the fragment. Four of those fields are
 * base-class fields, set through the static helpers of BaseFragment_MembersInjector. loginManager
 * is the only field written here. The constructor and create only store the providers, so nothing
 * is resolved until injectMembers runs.
 */
package com.fentevia.client.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;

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
public final class GenericWebFragment_MembersInjector implements MembersInjector<GenericWebFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // Feeds the base class's screenTracker field, which has type PagePerformanceTracker.
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GenericWebFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<GenericWebFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GenericWebFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(GenericWebFragment instance) {
    // Base-class fields are filled first and this class's own field last; each provider is queried
    // once per call, and nothing is cached between calls.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.view.GenericWebFragment.loginManager")
  public static void injectLoginManager(GenericWebFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
