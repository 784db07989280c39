/*
 * Implements MembersInjector for GenericWebViewActivity in the same way: five providers are stored
 * at construction, and injectMembers takes one value from each. Four of the fields belong to the
 * base activity and are written through the static helpers of VidaSecureActivity_MembersInjector.
 * teamsManager is the only field this class writes itself. The constructor and create take the
 * providers in the same order, so callers must pass them in that order.
 */
package com.fentevia.client.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenericWebViewActivity_MembersInjector implements MembersInjector<GenericWebViewActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  // Only stores the providers; no value is fetched until injectMembers.
  public GenericWebViewActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<TeamsManager> teamsManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
  }

  public static MembersInjector<GenericWebViewActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<TeamsManager> teamsManagerProvider) {
    return new GenericWebViewActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, teamsManagerProvider);
  }

  @Override
  public void injectMembers(GenericWebViewActivity instance) {
    // Inherited fields are filled first and teamsManager last; every call fetches fresh values
    // from the providers rather than reusing earlier ones.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.view.GenericWebViewActivity.teamsManager")
  public static void injectTeamsManager(GenericWebViewActivity instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }
}
