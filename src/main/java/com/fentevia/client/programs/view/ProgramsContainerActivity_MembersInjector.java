/*
 * Fills the injectable fields of a ProgramsContainerActivity from eight Providers handed in once.
 * The first four values are applied through VidaSecureActivity_MembersInjector's static setters,
 * and the last four through the static setters declared here. Those setters assign directly to the
 * activity's fields, so renaming or hiding one of those fields breaks this class. The
 * ProgramsContainerState instance is injected in the same way as the other values, so whether
 * activities share it depends on its binding's scope.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgramsContainerActivity_MembersInjector implements MembersInjector<ProgramsContainerActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * A state object rather than a service. Each injectMembers call takes a value from this
   * provider, so two activities see the same state only if the binding returns a shared instance.
   */
  private final Provider<ProgramsContainerState> programsContainerStateProvider;

  private final Provider<ProgramsRxManager> programsRxManagerProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  /**
   * Keeps the eight providers unchanged for later injectMembers calls, and does not call get on
   * any of them at construction time.
   */
  public ProgramsContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.programsContainerStateProvider = programsContainerStateProvider;
    this.programsRxManagerProvider = programsRxManagerProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
  }

  @Override
  public void injectMembers(ProgramsContainerActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectProgramsContainerState(instance, programsContainerStateProvider.get());
    injectProgramsRxManager(instance, programsRxManagerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectBrazeTracker(instance, brazeTrackerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. Its parameter order matches the
   * constructor's, and the distinct generic types keep a mixed-up call from compiling.
   */
  public static MembersInjector<ProgramsContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    return new ProgramsContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, programsContainerStateProvider, programsRxManagerProvider, vidaToastHelperProvider, brazeTrackerProvider);
  }

  /**
   * Assigns straight to the field named in the annotation, with no checks, and the three setters
   * after it do the same for their fields. These setters can also be called on their own, for
   * example to put a different value into a single field.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsContainerActivity.brazeTracker")
  public static void injectBrazeTracker(ProgramsContainerActivity instance,
      BrazeEventTracker brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsContainerActivity.programsContainerState")
  public static void injectProgramsContainerState(ProgramsContainerActivity instance,
      ProgramsContainerState programsContainerState) {
    instance.programsContainerState = programsContainerState;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsContainerActivity.programsRxManager")
  public static void injectProgramsRxManager(ProgramsContainerActivity instance,
      ProgramsRxManager programsRxManager) {
    instance.programsRxManager = programsRxManager;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsContainerActivity.vidaToastHelper")
  public static void injectVidaToastHelper(ProgramsContainerActivity instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }
}
