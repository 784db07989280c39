/*
 * Sets the dependency fields of a DebugConsoleActivity for Dagger. The constructor stores six
 * Providers, and injectMembers takes one value from each and writes it into the given activity.
 * Four values go through the shared static setters of VidaSecureActivity_MembersInjector, and the
 * last two go through this class's own setters. Each injectMembers call asks every Provider again,
 * so whether the activity gets a shared object or a fresh one depends on how each Provider is
 * bound.
 */
package com.fentevia.client.debug;

import com.fentevia.client.global.GlobalConfig;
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

@QualifierMetadata
@DaggerGenerated
public final class DebugConsoleActivity_MembersInjector implements MembersInjector<DebugConsoleActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  public DebugConsoleActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<TeamsManager> teamsManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.teamsManagerProvider = teamsManagerProvider;
  }

  /**
   * Providers are asked in the order below, one at a time. If one get() throws, the fields before
   * it stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(DebugConsoleActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
  }

  /**
   * The six parameters have six different types, so passing them in the wrong order fails to
   * compile instead of wiring the wrong field.
   */
  public static MembersInjector<DebugConsoleActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<TeamsManager> teamsManagerProvider) {
    return new DebugConsoleActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, globalConfigProvider, teamsManagerProvider);
  }

  /**
   * This writes the field directly, so globalConfig in DebugConsoleActivity must stay visible
   * within this package. The annotation string must match the field's real name and class.
   */
  @InjectedFieldSignature("com.fentevia.client.debug.DebugConsoleActivity.globalConfig")
  public static void injectGlobalConfig(DebugConsoleActivity instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  /**
   * The value is stored as given, null included; this setter does no check or copy of its own.
   */
  @InjectedFieldSignature("com.fentevia.client.debug.DebugConsoleActivity.teamsManager")
  public static void injectTeamsManager(DebugConsoleActivity instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }
}
