/*
 * Sets the dependency fields of a TwilioConsoleActivity for Dagger. Seven Providers are stored at
 * construction, and injectMembers takes one value from each per call and writes it into the
 * activity. The first four go through the shared setters of VidaSecureActivity_MembersInjector,
 * which DebugConsoleActivity and PDFViewerActivity injectors also use. The other three go through
 * this class's static setters. This injector matches the DebugConsoleActivity one except for the
 * extra ScheduledCallManager.
 */
package com.fentevia.client.debug;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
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
public final class TwilioConsoleActivity_MembersInjector implements MembersInjector<TwilioConsoleActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  /**
   * This Provider feeds the one field this activity has beyond the six that the
   * DebugConsoleActivity injector also sets.
   */
  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  public TwilioConsoleActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
  }

  /**
   * Each Provider is asked once per call and in this order. An exception from any get() leaves the
   * earlier fields set and the later ones unset. Calling injectMembers again replaces every field
   * with fresh Provider results.
   */
  @Override
  public void injectMembers(TwilioConsoleActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    // This runs last, so ScheduledCallManager is fetched only after all six other Providers have
    // returned without throwing.
    injectScheduledCallManager(instance, scheduledCallManagerProvider.get());
  }

  /**
   * Every parameter type here is distinct, so the positional hand-off to the constructor cannot
   * silently swap two Providers.
   */
  public static MembersInjector<TwilioConsoleActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider) {
    return new TwilioConsoleActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, globalConfigProvider, teamsManagerProvider, scheduledCallManagerProvider);
  }

  /**
   * This is a direct field write, so globalConfig in TwilioConsoleActivity must be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.fentevia.client.debug.TwilioConsoleActivity.globalConfig")
  public static void injectGlobalConfig(TwilioConsoleActivity instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  /**
   * The annotation string names the target field; it must change together with any rename of
   * scheduledCallManager.
   */
  @InjectedFieldSignature("com.fentevia.client.debug.TwilioConsoleActivity.scheduledCallManager")
  public static void injectScheduledCallManager(TwilioConsoleActivity instance,
      ScheduledCallManager scheduledCallManager) {
    instance.scheduledCallManager = scheduledCallManager;
  }

  /**
   * The value is stored unchanged, null included, and replaces any earlier value.
   */
  @InjectedFieldSignature("com.fentevia.client.debug.TwilioConsoleActivity.teamsManager")
  public static void injectTeamsManager(TwilioConsoleActivity instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }
}
