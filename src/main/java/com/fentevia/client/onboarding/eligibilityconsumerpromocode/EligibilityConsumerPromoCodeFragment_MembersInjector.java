/*
 * Sets the dependencies of an existing EligibilityConsumerPromoCodeFragment from seven Providers
 * kept at construction. On each injectMembers call, every provider is asked for a value once. The
 * four base-fragment fields are filled first through BaseFragment_MembersInjector. The fragment's
 * own onboardingManager, loginManager and eligibilityContainerViewModel fields follow through this
 * class's static setters. Those setters take the fragment and the value directly, so they can also
 * be called without an injector instance.
 */
package com.fentevia.client.onboarding.eligibilityconsumerpromocode;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.onboarding.EligibilityContainerViewModel;
import com.fentevia.client.onboarding.OnboardingManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EligibilityConsumerPromoCodeFragment_MembersInjector implements MembersInjector<EligibilityConsumerPromoCodeFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider;

  public EligibilityConsumerPromoCodeFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider) {
    // Only stores the providers, so a provider that cannot supply its value fails later, inside
    // injectMembers, not here.
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eligibilityContainerViewModelProvider = eligibilityContainerViewModelProvider;
  }

  public static MembersInjector<EligibilityConsumerPromoCodeFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider) {
    // Returns a new injector over the given seven providers, passed in the same positional order
    // as the constructor.
    return new EligibilityConsumerPromoCodeFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, onboardingManagerProvider, loginManagerProvider, eligibilityContainerViewModelProvider);
  }

  @Override
  public void injectMembers(EligibilityConsumerPromoCodeFragment instance) {
    // The base-class fields are set before this fragment's own three. Each get() runs once per
    // call. If one throws, the fields already written stay set, the remaining ones stay as they
    // were, and the fragment is left partly injected.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityconsumerpromocode.EligibilityConsumerPromoCodeFragment.onboardingManager")
  public static void injectOnboardingManager(EligibilityConsumerPromoCodeFragment instance,
      OnboardingManager onboardingManager) {
    // Assigns the field directly, so onboardingManager must be accessible from this package; the
    // annotation records the fully qualified field being written.
    instance.onboardingManager = onboardingManager;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityconsumerpromocode.EligibilityConsumerPromoCodeFragment.loginManager")
  public static void injectLoginManager(EligibilityConsumerPromoCodeFragment instance,
      LoginManager loginManager) {
    // Same direct assignment for loginManager, which needs the same package access as the other
    // setters.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityconsumerpromocode.EligibilityConsumerPromoCodeFragment.eligibilityContainerViewModel")
  public static void injectEligibilityContainerViewModel(
      EligibilityConsumerPromoCodeFragment instance,
      EligibilityContainerViewModel eligibilityContainerViewModel) {
    // The view model comes from a plain Provider like the other fields. How long it lives is
    // decided by whatever binding backs that provider, not by anything in this class.
    instance.eligibilityContainerViewModel = eligibilityContainerViewModel;
  }
}
