/*
 * Fills the injectable fields of a ProviderWhenFragment from seven Dagger providers. The
 * constructor, or the static create method, stores the providers. Each injectMembers call then
 * asks every provider for a value and writes it into the fragment. The four fields declared on the
 * base fragment class go first, through BaseFragment_MembersInjector. The fragment's own login
 * manager, action tracker and container state follow, through the static inject methods below,
 * which a component holding the values can also call directly.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker;
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProviderWhenFragment_MembersInjector implements MembersInjector<ProviderWhenFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs. Each
   * run calls get() again, and whether that yields a shared or a new object depends on how the
   * provider was bound.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CoachMatchingActionTracker> actionTrackerProvider;

  private final Provider<CoachMatchingContainerState> containerStateProvider;

  public ProviderWhenFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoachMatchingActionTracker> actionTrackerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.actionTrackerProvider = actionTrackerProvider;
    this.containerStateProvider = containerStateProvider;
  }

  /**
   * Must run after the fragment is constructed and before it reads any of these fields. The
   * providers are queried in the order written, so any side effect of a get() call happens in this
   * order too. A null from a provider is written as is, since no check is made here.
   */
  @Override
  public void injectMembers(ProviderWhenFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectActionTracker(instance, actionTrackerProvider.get());
    injectContainerState(instance, containerStateProvider.get());
  }

  /**
   * Does nothing beyond the constructor and returns the injector typed as the MembersInjector
   * interface, the form in which a component holds it.
   */
  public static MembersInjector<ProviderWhenFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoachMatchingActionTracker> actionTrackerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider) {
    return new ProviderWhenFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider, actionTrackerProvider, containerStateProvider);
  }

  /**
   * Assigns the field directly, so ProviderWhenFragment.actionTracker cannot be private and must
   * stay reachable from this package. The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.ProviderWhenFragment.actionTracker")
  public static void injectActionTracker(ProviderWhenFragment instance,
      CoachMatchingActionTracker actionTracker) {
    instance.actionTracker = actionTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.ProviderWhenFragment.containerState")
  public static void injectContainerState(ProviderWhenFragment instance,
      CoachMatchingContainerState containerState) {
    instance.containerState = containerState;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.ProviderWhenFragment.loginManager")
  public static void injectLoginManager(ProviderWhenFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
