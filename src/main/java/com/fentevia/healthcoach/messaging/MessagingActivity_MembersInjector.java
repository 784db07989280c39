/*
 * Dagger members injector that fills the injectable fields of MessagingActivity from 29 providers,
 * which it holds from construction on. injectMembers first passes four values to
 * VidaSecureActivity_MembersInjector, the superclass injector, and then assigns the activity's own
 * fields in a fixed order using this class's static inject methods. Most dependencies are fetched
 * from their providers during injection. Six are wrapped with DoubleCheck.lazy instead, so the
 * activity receives a Lazy that asks the provider on its first get() and returns that same object
 * afterwards.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.contenthome.server.BrowseContentService;
import com.fentevia.client.contenthome.server.YourProgramService;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.DeepLinkManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.paywall.server.AccountStandingRepository;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.teams.ChatTeamsManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.util.TermsAndConditionsHelper;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.messaging.server.ChatManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagingActivity_MembersInjector implements MembersInjector<MessagingActivity> {
  /**
   * Feeds the superclass injector's injectExperimentClient. experimentClientProvider2 serves the
   * activity's own field of the same type.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  /**
   * This provider and the next two also go to the superclass injector rather than to fields
   * declared on MessagingActivity.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * From here down, each provider feeds a field declared on MessagingActivity itself.
   */
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<ChatTeamsManager> chatTeamsManagerProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<MembershipsRepository> membershipsRepositoryProvider;

  /**
   * Second ExperimentClient provider, used only for MessagingActivity.experimentClient. Whether it
   * yields the same object as experimentClientProvider depends on the bindings passed in.
   */
  private final Provider<ExperimentClient> experimentClientProvider2;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  /**
   * Supplies the object stored in the activity's ratingHelper field.
   */
  private final Provider<MessagingActivityRatingHelper> messagingActivityRatingHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SplitOverrideManager> splitOverrideManagerProvider;

  private final Provider<VidaToastHelper> toastHelperProvider;

  private final Provider<TermsAndConditionsHelper> termsAndConditionsHelperProvider;

  /**
   * This provider and the next three are only read through DoubleCheck.lazy, so nothing is fetched
   * from them during injection itself.
   */
  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<YourProgramService> yourProgramServiceProvider;

  private final Provider<BrowseContentService> browseContentServiceProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  /**
   * Fetched eagerly, even though it sits among the providers that are wrapped lazily.
   */
  private final Provider<AccountStandingRepository> accountStandingRepositoryProvider;

  /**
   * Like chatManagerProvider after it, this is wrapped in a Lazy at injection time rather than
   * called.
   */
  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<BrazeEventTracker> brazeEventTrackerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  /**
   * Stores all 29 providers without calling them or checking them for null. The parameter order
   * shown here is the order that create and every caller must follow.
   */
  public MessagingActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<ServerManager> serverManagerProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<ChatTeamsManager> chatTeamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<ExperimentClient> experimentClientProvider2,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<MessagingActivityRatingHelper> messagingActivityRatingHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<VidaToastHelper> toastHelperProvider,
      Provider<TermsAndConditionsHelper> termsAndConditionsHelperProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<AccountStandingRepository> accountStandingRepositoryProvider,
      Provider<VidaApplication> vidaApplicationProvider, Provider<ChatManager> chatManagerProvider,
      Provider<BrazeEventTracker> brazeEventTrackerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.chatTeamsManagerProvider = chatTeamsManagerProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
    this.experimentClientProvider2 = experimentClientProvider2;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.messagingActivityRatingHelperProvider = messagingActivityRatingHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.splitOverrideManagerProvider = splitOverrideManagerProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.termsAndConditionsHelperProvider = termsAndConditionsHelperProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.yourProgramServiceProvider = yourProgramServiceProvider;
    this.browseContentServiceProvider = browseContentServiceProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.accountStandingRepositoryProvider = accountStandingRepositoryProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.brazeEventTrackerProvider = brazeEventTrackerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor. The two
   * ExperimentClient parameters share a type, so swapping them still compiles but sends each
   * provider to the other field.
   */
  public static MembersInjector<MessagingActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<ServerManager> serverManagerProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<ChatTeamsManager> chatTeamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<ExperimentClient> experimentClientProvider2,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<MessagingActivityRatingHelper> messagingActivityRatingHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<VidaToastHelper> toastHelperProvider,
      Provider<TermsAndConditionsHelper> termsAndConditionsHelperProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<AccountStandingRepository> accountStandingRepositoryProvider,
      Provider<VidaApplication> vidaApplicationProvider, Provider<ChatManager> chatManagerProvider,
      Provider<BrazeEventTracker> brazeEventTrackerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new MessagingActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, deepLinkManagerProvider, eventTrackerProvider, paymentManagerProvider, serverManagerProvider, teamsManagerProvider, chatTeamsManagerProvider, teamsRepositoryProvider, membershipsRepositoryProvider, experimentClientProvider2, scheduledCallManagerProvider, customerTaskManagerProvider, messagingActivityRatingHelperProvider, imageLoaderProvider, splitOverrideManagerProvider, toastHelperProvider, termsAndConditionsHelperProvider, historicalDataRxManagerProvider, yourProgramServiceProvider, browseContentServiceProvider, storageHelperProvider, accountStandingRepositoryProvider, vidaApplicationProvider, chatManagerProvider, brazeEventTrackerProvider, actionHeroManagerProvider);
  }

  /**
   * Runs in a fixed order: superclass values first, then the activity's own fields. Eager entries
   * call get() on their provider right here. If a provider throws, injection stops partway, and
   * fields set before it stay set while later ones stay unset.
   */
  @Override
  public void injectMembers(MessagingActivity instance) {
    // These four values are handed to the superclass injector, so this class never assigns those
    // fields itself.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // First assignment made through this class's own static inject methods.
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectChatTeamsManager(instance, chatTeamsManagerProvider.get());
    injectTeamsRepository(instance, teamsRepositoryProvider.get());
    injectMembershipsRepository(instance, membershipsRepositoryProvider.get());
    // Uses the second ExperimentClient provider for the activity's own experimentClient field,
    // separate from the value given to the superclass injector.
    injectExperimentClient(instance, experimentClientProvider2.get());
    injectScheduledCallManager(instance, scheduledCallManagerProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
    injectMessagingActivityRatingHelper(instance, messagingActivityRatingHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSplitOverrideManager(instance, splitOverrideManagerProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectTermsAndConditionsHelper(instance, termsAndConditionsHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a memoizing Lazy. The first get() on the wrapper
    // calls the provider, and later calls reuse that result, so the dependency is not built until
    // the activity asks for it.
    injectHistoricalDataRxManager(instance, DoubleCheck.lazy(historicalDataRxManagerProvider));
    injectYourProgramService(instance, DoubleCheck.lazy(yourProgramServiceProvider));
    injectBrowseContentService(instance, DoubleCheck.lazy(browseContentServiceProvider));
    injectStorageHelper(instance, DoubleCheck.lazy(storageHelperProvider));
    // Eager again: the account standing repository is fetched now, between the lazy entries.
    injectAccountStandingRepository(instance, accountStandingRepositoryProvider.get());
    injectVidaApplication(instance, DoubleCheck.lazy(vidaApplicationProvider));
    injectChatManager(instance, DoubleCheck.lazy(chatManagerProvider));
    // The method name differs from the target field, brazeEventTracker, which its
    // InjectedFieldSignature records.
    injectBrazeTracker(instance, brazeEventTrackerProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so its target field must be visible from
   * this package. The annotation string records which field the method sets.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.deepLinkManager")
  public static void injectDeepLinkManager(MessagingActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.eventTracker")
  public static void injectEventTracker(MessagingActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.paymentManager")
  public static void injectPaymentManager(MessagingActivity instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.serverManager")
  public static void injectServerManager(MessagingActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.teamsManager")
  public static void injectTeamsManager(MessagingActivity instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.chatTeamsManager")
  public static void injectChatTeamsManager(MessagingActivity instance,
      ChatTeamsManager chatTeamsManager) {
    instance.chatTeamsManager = chatTeamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.teamsRepository")
  public static void injectTeamsRepository(MessagingActivity instance,
      TeamsRepository teamsRepository) {
    instance.teamsRepository = teamsRepository;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.membershipsRepository")
  public static void injectMembershipsRepository(MessagingActivity instance,
      MembershipsRepository membershipsRepository) {
    instance.membershipsRepository = membershipsRepository;
  }

  /**
   * Targets MessagingActivity.experimentClient, not the value passed through
   * VidaSecureActivity_MembersInjector.injectExperimentClient.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.experimentClient")
  public static void injectExperimentClient(MessagingActivity instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.scheduledCallManager")
  public static void injectScheduledCallManager(MessagingActivity instance,
      ScheduledCallManager scheduledCallManager) {
    instance.scheduledCallManager = scheduledCallManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.customerTaskManager")
  public static void injectCustomerTaskManager(MessagingActivity instance,
      CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  /**
   * Named after the helper's type, but it writes the activity's ratingHelper field.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.ratingHelper")
  public static void injectMessagingActivityRatingHelper(MessagingActivity instance,
      MessagingActivityRatingHelper messagingActivityRatingHelper) {
    instance.ratingHelper = messagingActivityRatingHelper;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.imageLoader")
  public static void injectImageLoader(MessagingActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.splitOverrideManager")
  public static void injectSplitOverrideManager(MessagingActivity instance,
      SplitOverrideManager splitOverrideManager) {
    instance.splitOverrideManager = splitOverrideManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.toastHelper")
  public static void injectToastHelper(MessagingActivity instance, VidaToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.termsAndConditionsHelper")
  public static void injectTermsAndConditionsHelper(MessagingActivity instance,
      TermsAndConditionsHelper termsAndConditionsHelper) {
    instance.termsAndConditionsHelper = termsAndConditionsHelper;
  }

  /**
   * Stores the Lazy wrapper itself. The activity resolves the manager by calling get() on it.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(MessagingActivity instance,
      Lazy<HistoricalDataRxManager> historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.yourProgramService")
  public static void injectYourProgramService(MessagingActivity instance,
      Lazy<YourProgramService> yourProgramService) {
    instance.yourProgramService = yourProgramService;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.browseContentService")
  public static void injectBrowseContentService(MessagingActivity instance,
      Lazy<BrowseContentService> browseContentService) {
    instance.browseContentService = browseContentService;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.storageHelper")
  public static void injectStorageHelper(MessagingActivity instance,
      Lazy<StorageHelper> storageHelper) {
    instance.storageHelper = storageHelper;
  }

  /**
   * Takes the repository directly rather than a Lazy, matching the eager get() in injectMembers.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.accountStandingRepository")
  public static void injectAccountStandingRepository(MessagingActivity instance,
      AccountStandingRepository accountStandingRepository) {
    instance.accountStandingRepository = accountStandingRepository;
  }

  /**
   * The application is also delivered as a Lazy, so it is looked up only when the activity first
   * asks for it.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.vidaApplication")
  public static void injectVidaApplication(MessagingActivity instance,
      Lazy<VidaApplication> vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }

  /**
   * Last of the six Lazy fields. Nothing in this injector calls get() on any of them.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.chatManager")
  public static void injectChatManager(MessagingActivity instance, Lazy<ChatManager> chatManager) {
    instance.chatManager = chatManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.brazeEventTracker")
  public static void injectBrazeTracker(MessagingActivity instance,
      BrazeEventTracker brazeEventTracker) {
    instance.brazeEventTracker = brazeEventTracker;
  }

  /**
   * Set eagerly as the final step of injectMembers, after every other field.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.MessagingActivity.actionHeroManager")
  public static void injectActionHeroManager(MessagingActivity instance,
      ActionHeroManager actionHeroManager) {
    instance.actionHeroManager = actionHeroManager;
  }
}
