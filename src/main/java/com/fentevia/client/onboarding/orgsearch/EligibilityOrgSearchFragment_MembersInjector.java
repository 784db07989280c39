/*
 * Fills the injected fields of an EligibilityOrgSearchFragment from eight javax.inject Providers
 * held by this injector. injectMembers first sets the four fields inherited from the base fragment
 * through BaseFragment_MembersInjector, then the four fields the fragment declares itself through
 * the static inject methods here. Each injectMembers call invokes get() once on every provider, so
 * whether a fragment receives a new or a shared object depends on how each provider is scoped. The
 * static per-field methods can also be called on their own to set a single field.
 */
package com.fentevia.client.onboarding.orgsearch;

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
public final class EligibilityOrgSearchFragment_MembersInjector implements MembersInjector<EligibilityOrgSearchFragment> {
  /**
   * Providers are stored instead of resolved values, so nothing is created until injectMembers
   * runs, and each later call asks the providers again.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies the PagePerformanceTracker that injectMembers passes to injectScreenTracker, so the
   * field it fills goes by the screenTracker name rather than the type name.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  /**
   * Only stores the providers; no get() is called here.
   */
  public EligibilityOrgSearchFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.eligibilityContainerViewModelProvider = eligibilityContainerViewModelProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
  }

  @Override
  public void injectMembers(EligibilityOrgSearchFragment instance) {
    // The inherited base-fragment fields are set before the fragment's own four, in the order the
    // provider parameters are declared.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // From here on the values go straight into the fragment's own fields through the static
    // methods below.
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; every Provider type differs, so
   * passing them in the wrong order fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<EligibilityOrgSearchFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    return new EligibilityOrgSearchFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, onboardingManagerProvider, eligibilityContainerViewModelProvider, loginManagerProvider, vidaApplicationProvider);
  }

  /**
   * Dagger uses the annotation to tie this method to the named field. The plain assignment needs
   * that field to be reachable from this package, and it stores whatever value is passed in, null
   * included, with no check.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment.onboardingManager")
  public static void injectOnboardingManager(EligibilityOrgSearchFragment instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  /**
   * Assigns the container view model to the fragment field named in the annotation, the same way
   * as the other setters.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment.eligibilityContainerViewModel")
  public static void injectEligibilityContainerViewModel(EligibilityOrgSearchFragment instance,
      EligibilityContainerViewModel eligibilityContainerViewModel) {
    instance.eligibilityContainerViewModel = eligibilityContainerViewModel;
  }

  /**
   * Writes the fragment's loginManager field directly; called by injectMembers with
   * loginManagerProvider.get().
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment.loginManager")
  public static void injectLoginManager(EligibilityOrgSearchFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Last of the four own-field setters that injectMembers calls, in that order, after the
   * base-fragment fields.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment.vidaApplication")
  public static void injectVidaApplication(EligibilityOrgSearchFragment instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
