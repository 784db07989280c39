/*
 * Fills the injectable fields of a StartupActivity from eleven providers handed in once through
 * create or the constructor. injectMembers first sets the four fields declared on
 * VidaSecureActivity by calling that type's static setters with values resolved on the spot. It
 * then sets seven StartupActivity fields to Lazy wrappers, so those dependencies are only built
 * when the activity first calls get() on them. The static inject methods are plain field
 * assignments that other code can also call directly.
 */
package com.fentevia.healthcoach;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.DeepLinkManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.twilio.TwilioManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  // Each provider is stored unresolved, and nothing is obtained from it until injectMembers runs,
  // so building this injector creates none of the dependencies.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<ProgramInstancesService> programInstancesServiceProvider;

  // Even the application object arrives through a provider and is wrapped lazily below, so the
  // activity reaches it only through Lazy.get().
  private final Provider<VidaApplication> vidaApplicationProvider;

  // Every parameter has a distinct Provider type, so arguments passed in the wrong order do not
  // compile rather than wiring the wrong dependency into a field.
  public StartupActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.programInstancesServiceProvider = programInstancesServiceProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
  }

  // Forwards straight to the constructor and resolves nothing, so repeated calls yield independent
  // injectors over the same providers.
  public static MembersInjector<StartupActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    return new StartupActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, brazeTrackerProvider, eventTrackerProvider, deepLinkManagerProvider, storageHelperProvider, teamsManagerProvider, programInstancesServiceProvider, vidaApplicationProvider);
  }

  // The four eager get() calls run before any Lazy is created, so if one of those providers
  // throws, the instance is left with none of its own seven fields set.
  @Override
  public void injectMembers(StartupActivity instance) {
    // StartupActivity is passed where a VidaSecureActivity is expected, so it must be a subtype.
    // Reusing that type's setters fills the inherited fields exactly as
    // VidaSecureActivity_MembersInjector would, with the objects resolved now.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and hands back
    // that same object on later calls. A fresh wrapper is made on every injectMembers call, so two
    // activities injected separately each trigger their own first resolution.
    injectBrazeTracker(instance, DoubleCheck.lazy(brazeTrackerProvider));
    injectEventTracker(instance, DoubleCheck.lazy(eventTrackerProvider));
    injectDeepLinkManager(instance, DoubleCheck.lazy(deepLinkManagerProvider));
    injectStorageHelper(instance, DoubleCheck.lazy(storageHelperProvider));
    injectTeamsManager(instance, DoubleCheck.lazy(teamsManagerProvider));
    injectProgramInstancesService(instance, DoubleCheck.lazy(programInstancesServiceProvider));
    injectVidaApplication(instance, DoubleCheck.lazy(vidaApplicationProvider));
  }

  // The method is named brazeTracker but writes the field brazeEventTracker, which the annotation
  // records. The field must be reachable from this package for the direct assignment to compile.
  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.brazeEventTracker")
  public static void injectBrazeTracker(StartupActivity instance,
      Lazy<BrazeEventTracker> brazeTracker) {
    instance.brazeEventTracker = brazeTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.eventTracker")
  public static void injectEventTracker(StartupActivity instance,
      Lazy<EventTracker> eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.deepLinkManager")
  public static void injectDeepLinkManager(StartupActivity instance,
      Lazy<DeepLinkManager> deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.storageHelper")
  public static void injectStorageHelper(StartupActivity instance,
      Lazy<StorageHelper> storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.teamsManager")
  public static void injectTeamsManager(StartupActivity instance,
      Lazy<TeamsManager> teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.programInstancesService")
  public static void injectProgramInstancesService(StartupActivity instance,
      Lazy<ProgramInstancesService> programInstancesService) {
    instance.programInstancesService = programInstancesService;
  }

  // Like the other setters, it stores the Lazy exactly as given, with no null check, and it can be
  // called on its own to replace a single dependency.
  @InjectedFieldSignature("com.fentevia.healthcoach.StartupActivity.vidaApplication")
  public static void injectVidaApplication(StartupActivity instance,
      Lazy<VidaApplication> vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
