/*
 * Sets the injectable fields of an EligibilityActivity from six providers supplied at
 * construction. injectMembers first fills the four fields declared for VidaSecureActivity through
 * that class's injector, then the activity's own OnboardingManager and view-model fields through
 * the static helpers below. It calls get() once on each provider per call. The static helpers
 * assign fields directly, so those fields must be visible in this package; the component in this
 * package calls them without creating an injector.
 */
package com.fentevia.client.onboarding;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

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
public final class EligibilityActivity_MembersInjector implements MembersInjector<EligibilityActivity> {
  // Providers are stored as given and read only in injectMembers, so whether two injections share
  // an object depends on the provider passed in, for example a caching one.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider;

  public EligibilityActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.eligibilityContainerViewModelProvider = eligibilityContainerViewModelProvider;
  }

  // Equivalent to the constructor; it returns the MembersInjector interface type rather than this
  // class.
  public static MembersInjector<EligibilityActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider) {
    return new EligibilityActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, onboardingManagerProvider, eligibilityContainerViewModelProvider);
  }

  // Superclass fields are set before the activity's own, the same order the component's activity
  // helper uses.
  @Override
  public void injectMembers(EligibilityActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
  }

  // The annotation records which field this writes. The assignment has no null check, so a null
  // argument leaves the field null.
  @InjectedFieldSignature("com.fentevia.client.onboarding.EligibilityActivity.onboardingManager")
  public static void injectOnboardingManager(EligibilityActivity instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.EligibilityActivity.eligibilityContainerViewModel")
  public static void injectEligibilityContainerViewModel(EligibilityActivity instance,
      EligibilityContainerViewModel eligibilityContainerViewModel) {
    instance.eligibilityContainerViewModel = eligibilityContainerViewModel;
  }
}
