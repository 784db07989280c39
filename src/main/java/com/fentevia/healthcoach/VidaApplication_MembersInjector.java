/*
 * Fills eleven injectable fields of VidaApplication from providers given once at construction.
 * injectMembers wraps ten providers in Lazy holders, so the storage, tracking, notification,
 * teams, login, config and chat objects are only created when the application first asks for them.
 * The experiment client alone is resolved immediately and stored as a plain object. Each static
 * setter is a single field assignment; injectMembers calls them in a fixed order, and other code
 * may also call them directly.
 */
package com.fentevia.healthcoach;

import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.healthcoach.messaging.server.ChatManager;
import com.fentevia.healthcoach.notification.VidaNotifications;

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
public final class VidaApplication_MembersInjector implements MembersInjector<VidaApplication> {
  // Providers are kept unresolved, so constructing this injector or calling create builds none of
  // the dependencies.
  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppTracker> appTrackerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  // Unlike the other ten, this provider is called during injection, so whatever it depends on must
  // already be available when the application is injected.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<ChatManager> chatManagerProvider;

  // The parameters are distinct Provider types, so arguments in the wrong order do not compile.
  // This is the order that create forwards.
  public VidaApplication_MembersInjector(Provider<StorageHelper> storageHelperProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AppTracker> appTrackerProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.storageHelperProvider = storageHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  // Forwards to the constructor without touching any provider, so repeated calls give separate
  // injectors that share the same providers.
  public static MembersInjector<VidaApplication> create(
      Provider<StorageHelper> storageHelperProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AppTracker> appTrackerProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new VidaApplication_MembersInjector(storageHelperProvider, eventTrackerProvider, performanceTrackerProvider, vidaNotificationsProvider, brazeTrackerProvider, teamsManagerProvider, loginManagerProvider, appTrackerProvider, globalConfigProvider, experimentClientProvider, chatManagerProvider);
  }

  // Nine of the eleven steps run before the experiment client step, and those steps only build
  // wrappers without calling a provider. The experiment client step runs provider code, so an
  // exception there leaves the first nine fields set and chatManager unset.
  @Override
  public void injectMembers(VidaApplication instance) {
    // Each DoubleCheck.lazy call makes a new wrapper that invokes the provider on its first get()
    // and reuses that object afterwards. It locks on that first call, so concurrent first calls
    // still receive one value.
    injectStorageHelper(instance, DoubleCheck.lazy(storageHelperProvider));
    injectEventTracker(instance, DoubleCheck.lazy(eventTrackerProvider));
    injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
    injectVidaNotifications(instance, DoubleCheck.lazy(vidaNotificationsProvider));
    injectBrazeTracker(instance, DoubleCheck.lazy(brazeTrackerProvider));
    injectTeamsManager(instance, DoubleCheck.lazy(teamsManagerProvider));
    injectLoginManager(instance, DoubleCheck.lazy(loginManagerProvider));
    injectAppTracker(instance, DoubleCheck.lazy(appTrackerProvider));
    injectGlobalConfig(instance, DoubleCheck.lazy(globalConfigProvider));
    // Resolved eagerly and stored as the object itself, which is why injectExperimentClient takes
    // an ExperimentClient rather than a Lazy.
    injectExperimentClient(instance, experimentClientProvider.get());
    injectChatManager(instance, DoubleCheck.lazy(chatManagerProvider));
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.storageHelper")
  public static void injectStorageHelper(VidaApplication instance,
      Lazy<StorageHelper> storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.eventTracker")
  public static void injectEventTracker(VidaApplication instance,
      Lazy<EventTracker> eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.performanceTracker")
  public static void injectPerformanceTracker(VidaApplication instance,
      Lazy<PagePerformanceTracker> performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.vidaNotifications")
  public static void injectVidaNotifications(VidaApplication instance,
      Lazy<VidaNotifications> vidaNotifications) {
    instance.vidaNotifications = vidaNotifications;
  }

  // The field here is brazeTracker, while the matching field on StartupActivity is named
  // brazeEventTracker; each annotation records its own target.
  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.brazeTracker")
  public static void injectBrazeTracker(VidaApplication instance,
      Lazy<BrazeEventTracker> brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.teamsManager")
  public static void injectTeamsManager(VidaApplication instance,
      Lazy<TeamsManager> teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.loginManager")
  public static void injectLoginManager(VidaApplication instance,
      Lazy<LoginManager> loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.appTracker")
  public static void injectAppTracker(VidaApplication instance, Lazy<AppTracker> appTracker) {
    instance.appTracker = appTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.globalConfig")
  public static void injectGlobalConfig(VidaApplication instance,
      Lazy<GlobalConfig> globalConfig) {
    instance.globalConfig = globalConfig;
  }

  // This is the only setter in this class that takes a plain value. Switching it to a Lazy would
  // also mean changing the field type on VidaApplication, since the assignment is direct.
  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.experimentClient")
  public static void injectExperimentClient(VidaApplication instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  // Like every setter in this class, it assigns the argument as given, including null, and does no
  // further work.
  @InjectedFieldSignature("com.fentevia.healthcoach.VidaApplication.chatManager")
  public static void injectChatManager(VidaApplication instance, Lazy<ChatManager> chatManager) {
    instance.chatManager = chatManager;
  }
}
