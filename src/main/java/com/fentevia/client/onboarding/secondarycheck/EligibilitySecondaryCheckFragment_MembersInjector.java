/*
 * Fills the injected fields of the secondary eligibility check fragment from eight providers
 * passed in at construction. injectMembers takes one object from each provider per call and
 * assigns them in a fixed order. The four members declared by the base fragment come first, set
 * through that base class's own injector helpers, followed by the four fields of this fragment,
 * set through the static inject methods below. Those static methods assign the fields directly, so
 * the target fields cannot be private.
 */
package com.fentevia.client.onboarding.secondarycheck;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.onboarding.EligibilityContainerViewModel;
import com.fentevia.client.onboarding.OnboardingManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EligibilitySecondaryCheckFragment_MembersInjector implements MembersInjector<EligibilitySecondaryCheckFragment> {
  // Providers are kept instead of resolved objects, so each injectMembers call asks them again;
  // whether that yields a new or a shared object depends on how each type is bound.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public EligibilitySecondaryCheckFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VidaApplication> vidaApplicationProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.eligibilityContainerViewModelProvider = eligibilityContainerViewModelProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
  }

  // Returns the injector typed as MembersInjector, with the providers passed on unchanged and in
  // the same order as the constructor takes them.
  public static MembersInjector<EligibilitySecondaryCheckFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VidaApplication> vidaApplicationProvider) {
    return new EligibilitySecondaryCheckFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, onboardingManagerProvider, eligibilityContainerViewModelProvider, loginManagerProvider, vidaApplicationProvider);
  }

  @Override
  public void injectMembers(EligibilitySecondaryCheckFragment instance) {
    // Base-class members are injected first, through the base fragment's injector, before any of
    // this fragment's own fields.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Each get() runs here, once per field for every call of injectMembers.
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
  }

  // Public and static, so a single field can be injected without building the whole injector; the
  // value is assigned as given, with no null check.
  @InjectedFieldSignature("com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment.onboardingManager")
  public static void injectOnboardingManager(EligibilitySecondaryCheckFragment instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment.eligibilityContainerViewModel")
  public static void injectEligibilityContainerViewModel(
      EligibilitySecondaryCheckFragment instance,
      EligibilityContainerViewModel eligibilityContainerViewModel) {
    instance.eligibilityContainerViewModel = eligibilityContainerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment.loginManager")
  public static void injectLoginManager(EligibilitySecondaryCheckFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment.vidaApplication")
  public static void injectVidaApplication(EligibilitySecondaryCheckFragment instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
