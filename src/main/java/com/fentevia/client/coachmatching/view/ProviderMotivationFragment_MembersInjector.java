/*
 * Fills the injectable fields of a ProviderMotivationFragment from six Providers held since
 * construction. injectMembers hands four values to the static setters of
 * BaseFragment_MembersInjector and then sets loginManager followed by containerState through this
 * class's own static methods. It calls each Provider's get once per injection, so sharing across
 * fragments depends on each Provider's binding.
 */
package com.fentevia.client.coachmatching.view;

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
public final class ProviderMotivationFragment_MembersInjector implements MembersInjector<ProviderMotivationFragment> {
  private final Provider<CoachMatchingContainerState> containerStateProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * The constructor lists the four base-fragment Providers first and the two screen-specific ones
   * last, which differs from the field order; create must keep this same parameter order.
   */
  public ProviderMotivationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider) {
    this.containerStateProvider = containerStateProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order and returning a new
   * injector.
   */
  public static MembersInjector<ProviderMotivationFragment> create(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider) {
    return new ProviderMotivationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider, containerStateProvider);
  }

  @Override
  public void injectMembers(ProviderMotivationFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
    injectLoginManager(instance, this.loginManagerProvider.get());
    injectContainerState(instance, this.containerStateProvider.get());
  }

  /**
   * Writes the field directly, so containerState must remain accessible from this package; the
   * annotation names that field.
   */
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.ProviderMotivationFragment.containerState")
  public static void injectContainerState(ProviderMotivationFragment instance,
      CoachMatchingContainerState containerState) {
    instance.containerState = containerState;
  }

  /**
   * Writes loginManager directly, so the same package-visibility requirement applies.
   */
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.ProviderMotivationFragment.loginManager")
  public static void injectLoginManager(ProviderMotivationFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
