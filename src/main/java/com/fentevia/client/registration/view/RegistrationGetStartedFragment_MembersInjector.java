/*
 * Populates a RegistrationGetStartedFragment from seven providers. The four base-fragment
 * dependencies go through BaseFragment_MembersInjector. After them, three fields declared on the
 * fragment (getStartedScreen, loginManager and onboardingManager) are written by the static
 * helpers here. Every provider is resolved once per injectMembers call, in the same order as the
 * fields.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.onboarding.OnboardingManager;
import com.fentevia.client.registration.model.RegistrationGetStartedScreenVM;
import com.fentevia.client.view.BaseFragment_MembersInjector;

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
public final class RegistrationGetStartedFragment_MembersInjector implements MembersInjector<RegistrationGetStartedFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // Provides the screen model written to getStartedScreen. It is resolved after all four base
  // fields have been set.
  private final Provider<RegistrationGetStartedScreenVM> getStartedScreenProvider;

  // This LoginManager goes to the fragment's own loginManager field, which is separate from the
  // LoginManager field set on RegistrationActivity.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  // All seven parameter types differ, so passing providers in the wrong order is a compile error
  // rather than a silent miswiring.
  public RegistrationGetStartedFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<RegistrationGetStartedScreenVM> getStartedScreenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<OnboardingManager> onboardingManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.getStartedScreenProvider = getStartedScreenProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  // Static entry equal to calling the constructor with the same arguments in the same order.
  public static MembersInjector<RegistrationGetStartedFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<RegistrationGetStartedScreenVM> getStartedScreenProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new RegistrationGetStartedFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, getStartedScreenProvider, loginManagerProvider, onboardingManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationGetStartedFragment instance) {
    // The base-class fields are written first, so the fragment's own fields are assigned only
    // after debug storage, experiment client, event tracker and screen tracker are in place.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The fragment's own fields follow: screen model, then login manager, then onboarding manager.
    // A throw from one provider leaves the later fields unassigned.
    injectGetStartedScreen(instance, getStartedScreenProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
  }

  // Writes the field directly with no null check. Calling it again replaces the previous screen
  // model.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationGetStartedFragment.getStartedScreen")
  public static void injectGetStartedScreen(RegistrationGetStartedFragment instance,
      RegistrationGetStartedScreenVM getStartedScreen) {
    instance.getStartedScreen = getStartedScreen;
  }

  // The annotation names the fragment's loginManager field, which confirms that the value lands on
  // the fragment, not on its base class.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationGetStartedFragment.loginManager")
  public static void injectLoginManager(RegistrationGetStartedFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  // Last of the three helpers. It assigns onboardingManager exactly as passed.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationGetStartedFragment.onboardingManager")
  public static void injectOnboardingManager(RegistrationGetStartedFragment instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }
}
