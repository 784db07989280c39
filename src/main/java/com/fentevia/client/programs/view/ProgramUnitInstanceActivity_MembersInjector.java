/*
 * Fills the injectable fields of a ProgramUnitInstanceActivity from nine javax.inject Providers
 * that are captured once at construction. injectMembers is the single entry point. It passes the
 * experiment client, debug storage, login manager and Twilio manager values to the static setters
 * of VidaSecureActivity_MembersInjector. It then assigns the remaining five fields through this
 * class's own static setters. Each of those setters writes straight to a field of the activity, so
 * those fields must stay visible to this package and keep the names recorded in their annotations.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.FavoritesRepository;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgramUnitInstanceActivity_MembersInjector implements MembersInjector<ProgramUnitInstanceActivity> {
  /**
   * Each provider is kept for the injector's whole lifetime and is asked for a value once per
   * injectMembers call. Whether two calls give back the same object depends on how the binding
   * behind the Provider is scoped, not on this class.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ProgramsManager> programsManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<FavoritesHelper> favoritesHelperProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  /**
   * Stores the providers as given, without null checks. A null provider only shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public ProgramUnitInstanceActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.programsManagerProvider = programsManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
  }

  @Override
  public void injectMembers(ProgramUnitInstanceActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectProgramsManager(instance, programsManagerProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectFavoritesHelper(instance, favoritesHelperProvider.get());
    injectBrazeTracker(instance, brazeTrackerProvider.get());
  }

  /**
   * Static factory that forwards the same nine providers to the constructor. All nine Provider
   * types differ, so passing them in the wrong order fails to compile rather than cross-wiring
   * fields.
   */
  public static MembersInjector<ProgramUnitInstanceActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    return new ProgramUnitInstanceActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, eventTrackerProvider, programsManagerProvider, favoritesRepositoryProvider, favoritesHelperProvider, brazeTrackerProvider);
  }

  /**
   * Writes the value directly into the activity field named in the annotation and stores whatever
   * it is given, null included. The other four setters below follow this same direct-assignment
   * pattern for their own fields.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramUnitInstanceActivity.brazeTracker")
  public static void injectBrazeTracker(ProgramUnitInstanceActivity instance,
      BrazeEventTracker brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramUnitInstanceActivity.eventTracker")
  public static void injectEventTracker(ProgramUnitInstanceActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramUnitInstanceActivity.favoritesHelper")
  public static void injectFavoritesHelper(ProgramUnitInstanceActivity instance,
      FavoritesHelper favoritesHelper) {
    instance.favoritesHelper = favoritesHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramUnitInstanceActivity.favoritesRepository")
  public static void injectFavoritesRepository(ProgramUnitInstanceActivity instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramUnitInstanceActivity.programsManager")
  public static void injectProgramsManager(ProgramUnitInstanceActivity instance,
      ProgramsManager programsManager) {
    instance.programsManager = programsManager;
  }
}
