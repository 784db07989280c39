package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.messaging.server.BrowsableTeamService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinGroupsActivity_MembersInjector implements MembersInjector<JoinGroupsActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<BrowsableTeamService> browsableTeamServiceProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public JoinGroupsActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BrowsableTeamService> browsableTeamServiceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.browsableTeamServiceProvider = browsableTeamServiceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<JoinGroupsActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BrowsableTeamService> browsableTeamServiceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new JoinGroupsActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, browsableTeamServiceProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(JoinGroupsActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectBrowsableTeamService(instance, browsableTeamServiceProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.JoinGroupsActivity.browsableTeamService")
  public static void injectBrowsableTeamService(JoinGroupsActivity instance,
      BrowsableTeamService browsableTeamService) {
    instance.browsableTeamService = browsableTeamService;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.JoinGroupsActivity.eventTracker")
  public static void injectEventTracker(JoinGroupsActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
