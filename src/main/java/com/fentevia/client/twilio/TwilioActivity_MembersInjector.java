/*
 * Sets the dependency fields of a TwilioActivity from nine providers. The constructor or create
 * stores one provider per dependency, and injectMembers then calls each provider's get once and
 * hands the value to a static setter. Four values go through VidaSecureActivity_MembersInjector's
 * static setters, and five go through this class's own setters, which assign fields of
 * TwilioActivity directly. The activity must already exist when injectMembers runs, and its fields
 * stay unset until then.
 */
package com.fentevia.client.twilio;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.notification.VidaNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means that none of the nine injected dependencies carries a
 * qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class TwilioActivity_MembersInjector implements MembersInjector<TwilioActivity> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again. Whether a
   * call returns a shared object or a fresh one depends on the provider.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependency. The argument order must match create.
   */
  public TwilioActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Forwards to the constructor and keeps nothing, so each call returns a separate injector over
   * the same providers.
   */
  public static MembersInjector<TwilioActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TwilioActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, vidaApplicationProvider, imageLoaderProvider, coachProfilesRepositoryProvider, vidaNotificationsProvider, eventTrackerProvider);
  }

  /**
   * The order of the calls sets the order in which the providers run: the four dependencies
   * handled by VidaSecureActivity_MembersInjector first, then the five fields of TwilioActivity.
   * Values are passed on as returned, with no null check, so a provider that yields null leaves
   * that field null.
   */
  @Override
  public void injectMembers(TwilioActivity instance) {
    // How these four values are stored is decided by VidaSecureActivity_MembersInjector's setters,
    // not by this class.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
    injectVidaNotifications(instance, vidaNotificationsProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. The field is assigned directly, so
   * it cannot be private in TwilioActivity.
   */
  @InjectedFieldSignature("com.fentevia.client.twilio.TwilioActivity.vidaApplication")
  public static void injectVidaApplication(TwilioActivity instance, VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }

  /**
   * A plain assignment that overwrites any earlier value; calling it twice keeps only the last
   * loader.
   */
  @InjectedFieldSignature("com.fentevia.client.twilio.TwilioActivity.imageLoader")
  public static void injectImageLoader(TwilioActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.twilio.TwilioActivity.coachProfilesRepository")
  public static void injectCoachProfilesRepository(TwilioActivity instance,
      CoachProfilesRepository coachProfilesRepository) {
    instance.coachProfilesRepository = coachProfilesRepository;
  }

  @InjectedFieldSignature("com.fentevia.client.twilio.TwilioActivity.vidaNotifications")
  public static void injectVidaNotifications(TwilioActivity instance,
      VidaNotifications vidaNotifications) {
    instance.vidaNotifications = vidaNotifications;
  }

  @InjectedFieldSignature("com.fentevia.client.twilio.TwilioActivity.eventTracker")
  public static void injectEventTracker(TwilioActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
