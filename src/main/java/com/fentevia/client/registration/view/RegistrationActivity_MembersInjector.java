/*
 * Fills the injectable fields of a RegistrationActivity from ten providers. injectMembers first
 * sets experiment client, debug storage, login manager and Twilio manager by delegating to
 * VidaSecureActivity_MembersInjector. It then assigns the six fields declared on
 * RegistrationActivity through the static helpers below. Each helper writes its field directly
 * from this same package, so those fields cannot be private.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaApplication;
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
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  // There is one provider per injected field. Each provider is queried only inside injectMembers,
  // never in the constructor.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  // Supplies the value written to the activity's stateRegistration field. This is the same
  // RegistrationContainerState type that the registration module factories take to build their
  // screen models, but whether the instances match depends on how the binding is scoped.
  private final Provider<RegistrationContainerState> stateRegistrationProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoachManager> coachManagerProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  // The constructor only stores the providers and resolves no dependency. Building the injector
  // therefore creates none of the ten objects.
  public RegistrationActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<RegistrationContainerState> stateRegistrationProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<CoachManager> coachManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.stateRegistrationProvider = stateRegistrationProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.coachManagerProvider = coachManagerProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
  }

  // Static entry that matches the constructor and takes the providers in the same order. Because
  // several parameters have distinct types, swapping two of them fails to compile instead of
  // wiring a field wrongly.
  public static MembersInjector<RegistrationActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<RegistrationContainerState> stateRegistrationProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<CoachManager> coachManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    return new RegistrationActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, stateRegistrationProvider, storageHelperProvider, brazeTrackerProvider, eventTrackerProvider, coachManagerProvider, vidaApplicationProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The delegated fields go first, before the activity-specific ones. Each provider is asked
    // exactly once per call. If one throws, the fields written before it stay set and the rest
    // remain unassigned.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // The activity's own fields follow in declaration order, each through its matching static
    // helper.
    injectStateRegistration(instance, stateRegistrationProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectBrazeTracker(instance, brazeTrackerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCoachManager(instance, coachManagerProvider.get());
    // This is the last write. Once it returns, each of the ten fields has been assigned once for
    // this call.
    injectVidaApplication(instance, vidaApplicationProvider.get());
  }

  // Each helper below assigns one field with no null check, so it stores whatever the caller
  // passes in. The annotation records which field the helper writes.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationActivity.stateRegistration")
  public static void injectStateRegistration(RegistrationActivity instance,
      RegistrationContainerState stateRegistration) {
    instance.stateRegistration = stateRegistration;
  }

  // Plain field write. A second injectMembers call overwrites the value set by the first.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationActivity.storageHelper")
  public static void injectStorageHelper(RegistrationActivity instance,
      StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationActivity.brazeTracker")
  public static void injectBrazeTracker(RegistrationActivity instance,
      BrazeEventTracker brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }

  // The activity receives both this general EventTracker and the separate BrazeEventTracker as two
  // distinct fields.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationActivity.eventTracker")
  public static void injectEventTracker(RegistrationActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationActivity.coachManager")
  public static void injectCoachManager(RegistrationActivity instance, CoachManager coachManager) {
    instance.coachManager = coachManager;
  }

  // Unlike the other helpers, this one injects a value of the application's own type,
  // VidaApplication.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationActivity.vidaApplication")
  public static void injectVidaApplication(RegistrationActivity instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
