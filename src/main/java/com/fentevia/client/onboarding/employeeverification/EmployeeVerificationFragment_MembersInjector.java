/*
 * Fills the injected fields of an EmployeeVerificationFragment from eight Providers that are
 * captured once, when the injector is built through create or the constructor. Each call to
 * injectMembers calls get() on every provider at that moment and assigns the results. The four
 * base-class fields are filled first, through BaseFragment_MembersInjector. The four fields
 * declared on the fragment are filled next, through this class's static inject methods. Whether
 * repeated injections receive the same objects depends on the Providers passed in, not on this
 * class.
 */
package com.fentevia.client.onboarding.employeeverification;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.onboarding.EligibilityContainerViewModel;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeVerificationFragment_MembersInjector implements MembersInjector<EmployeeVerificationFragment> {
  /**
   * Each provider is only stored here; nothing is resolved until injectMembers runs, so a provider
   * that fails fails during injection, not during construction.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<EligibilityContainerViewModel> containerViewModelProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  /**
   * The argument order must match create and the assignments below, because several callers pass
   * eight providers positionally.
   */
  public EmployeeVerificationFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityContainerViewModel> containerViewModelProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
  }

  /**
   * Static entry point that only forwards to the constructor; it keeps no cache, so each call
   * yields a new injector bound to the given providers.
   */
  public static MembersInjector<EmployeeVerificationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityContainerViewModel> containerViewModelProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    return new EmployeeVerificationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, loginManagerProvider, vidaToastHelperProvider, vidaApplicationProvider);
  }

  /**
   * The steps run top to bottom, so base-class fields are set before the fragment's own fields; if
   * a provider throws partway through, the earlier fields stay assigned and the later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(EmployeeVerificationFragment instance) {
    // The base-class inject methods come from BaseFragment_MembersInjector, so fields declared on
    // the base fragment are set by that helper and not repeated here.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The fragment-specific fields use the static methods below, which callers can also use alone
    // to set a single field, such as a test supplying a fake view model.
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
  }

  /**
   * Writes the field directly, so containerViewModel must be reachable from this package, and a
   * null argument is stored as is without any check.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment.containerViewModel")
  public static void injectContainerViewModel(EmployeeVerificationFragment instance,
      EligibilityContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment.loginManager")
  public static void injectLoginManager(EmployeeVerificationFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment.vidaToastHelper")
  public static void injectVidaToastHelper(EmployeeVerificationFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment.vidaApplication")
  public static void injectVidaApplication(EmployeeVerificationFragment instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
