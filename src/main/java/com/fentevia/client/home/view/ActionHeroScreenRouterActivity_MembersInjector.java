/*
 * Fills the injectable fields of an ActionHeroScreenRouterActivity object that already exists; it
 * never constructs the activity. injectMembers resolves eight providers. The first four values are
 * set through the static helpers of VidaSecureActivity_MembersInjector, and the other four go into
 * this class's own fields through the static inject methods below. Each of those methods can also
 * be called on its own to set one field.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.debug.DebugStorage;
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
public final class ActionHeroScreenRouterActivity_MembersInjector implements MembersInjector<ActionHeroScreenRouterActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call resolves them again and one
   * injector can serve many activity objects.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  /**
   * The constructor only stores references; no provider runs until injectMembers.
   */
  public ActionHeroScreenRouterActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<GlobalConfig> globalConfigProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.globalConfigProvider = globalConfigProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers see only
   * injectMembers.
   */
  public static MembersInjector<ActionHeroScreenRouterActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<GlobalConfig> globalConfigProvider) {
    return new ActionHeroScreenRouterActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, teamsManagerProvider, scheduledCallManagerProvider, customerTaskManagerProvider, globalConfigProvider);
  }

  @Override
  public void injectMembers(ActionHeroScreenRouterActivity instance) {
    // The four fields handled by VidaSecureActivity_MembersInjector are set first, then this
    // class's own four. The last four are plain field writes that read nothing else. A provider
    // that throws stops injection part-way and leaves the later fields unset.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectScheduledCallManager(instance, scheduledCallManagerProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The direct write needs that field to
   * be reachable from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.ActionHeroScreenRouterActivity.customerTaskManager")
  public static void injectCustomerTaskManager(ActionHeroScreenRouterActivity instance,
      CustomerTaskManager customerTaskManager) {
    // The value is stored as passed, with no null check.
    instance.customerTaskManager = customerTaskManager;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.ActionHeroScreenRouterActivity.globalConfig")
  public static void injectGlobalConfig(ActionHeroScreenRouterActivity instance,
      GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.ActionHeroScreenRouterActivity.scheduledCallManager")
  public static void injectScheduledCallManager(ActionHeroScreenRouterActivity instance,
      ScheduledCallManager scheduledCallManager) {
    instance.scheduledCallManager = scheduledCallManager;
  }

  /**
   * Like the other inject methods, this overwrites any value the field already holds.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.ActionHeroScreenRouterActivity.teamsManager")
  public static void injectTeamsManager(ActionHeroScreenRouterActivity instance,
      TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }
}
