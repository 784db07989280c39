/*
 * Fills the injectable fields of an EligibilityFailedFragment from eight dependency providers. The
 * constructor or the static create factory stores one Provider per dependency. injectMembers then
 * calls get() on each provider and writes the result into the fragment. The first four values go
 * through BaseFragment_MembersInjector's static helpers, and the other four go through this
 * class's own static setters, which assign the fragment's fields directly. Nothing is fetched
 * until injectMembers runs, so each injection asks every provider anew.
 */
package com.fentevia.client.onboarding.eligibilityfailure;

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

@DaggerGenerated
@QualifierMetadata
public final class EligibilityFailedFragment_MembersInjector implements MembersInjector<EligibilityFailedFragment> {
  /**
   * Only providers are kept here, never the dependency values themselves, so each call to
   * injectMembers reads all eight providers again.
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
   * The parameter order must stay the same as in create, which forwards its arguments
   * positionally. Every parameter has a distinct type, so swapping two of them fails to compile
   * instead of silently miswiring.
   */
  public EligibilityFailedFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityContainerViewModel> containerViewModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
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
   * The four base-class fields are set before the fragment's own four. If any provider's get()
   * throws, the fields written before it stay set and the ones after it are left untouched. No
   * null check is made, so a null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(EligibilityFailedFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
  }

  /**
   * This static entry point does nothing beyond the constructor; it exposes the injector through
   * the MembersInjector interface type.
   */
  public static MembersInjector<EligibilityFailedFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityContainerViewModel> containerViewModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    return new EligibilityFailedFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, loginManagerProvider, vidaToastHelperProvider, vidaApplicationProvider);
  }

  /**
   * The annotation names the exact field this setter writes. The setter assigns the field
   * directly, so that field cannot be private to the fragment class.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment.containerViewModel")
  public static void injectContainerViewModel(EligibilityFailedFragment instance,
      EligibilityContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  /**
   * Same direct field write as injectContainerViewModel, applied to the fragment's loginManager
   * field.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment.loginManager")
  public static void injectLoginManager(EligibilityFailedFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Direct field write for vidaToastHelper. injectMembers calls it after injectLoginManager.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment.vidaToastHelper")
  public static void injectVidaToastHelper(EligibilityFailedFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }

  /**
   * This is the last setter injectMembers calls, so once vidaApplication is set, every injected
   * field has been written.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment.vidaApplication")
  public static void injectVidaApplication(EligibilityFailedFragment instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
