/*
 * Fills the injected fields of a ChatFragment from fourteen Dagger providers that are held by this
 * MembersInjector. Four values are handed to the static methods of BaseFragment_MembersInjector.
 * The other ten are written straight into ChatFragment fields by the static inject methods below.
 * Nothing is resolved when the injector is built: each provider is asked for its value only inside
 * injectMembers, in a fixed order, every time a fragment is injected.
 */
package com.fentevia.healthcoach.messaging.chat;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.ContentCardManager;
import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.server.ChatManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Each provider is stored, not resolved. get is called on it once per injectMembers call, so
   * whether two fragments receive the same object depends on how that provider was built.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Has the same type as performanceTrackerProvider below, so only argument position tells the two
   * apart. Swapping them in the constructor or in create still compiles, but the screen tracker
   * would then land in the fragment's performanceTracker field and the other tracker would go
   * where the screen tracker belongs.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  private final Provider<ProgramInstancesService> programInstancesServiceProvider;

  private final Provider<MembershipsRepository> membershipsRepositoryProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<ContentCardManager> contentCardManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  /**
   * Stores the fourteen providers in the order given without checking them, so a null provider
   * only fails later, with a NullPointerException when injectMembers calls get on it.
   */
  public ChatFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<ContentCardManager> contentCardManagerProvider,
      Provider<ChatManager> chatManagerProvider, Provider<ServerManager> serverManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.programInstancesServiceProvider = programInstancesServiceProvider;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  /**
   * Static route to the constructor, with the same parameter order, typed as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<ContentCardManager> contentCardManagerProvider,
      Provider<ChatManager> chatManagerProvider, Provider<ServerManager> serverManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new ChatFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, storageHelperProvider, performanceTrackerProvider, programInstancesServiceProvider, membershipsRepositoryProvider, teamsManagerProvider, coachProfilesRepositoryProvider, contentCardManagerProvider, chatManagerProvider, serverManagerProvider, actionHeroManagerProvider);
  }

  /**
   * Works in two passes: the four values passed to BaseFragment_MembersInjector are set first,
   * then the ten ChatFragment fields. If a provider throws partway, every field before it in this
   * order is already set and every field after it keeps its previous value.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // From here each value is assigned directly to a ChatFragment field. Each such field must
    // therefore stay reachable from this package, or these assignments no longer compile.
    injectStorageHelper(instance, storageHelperProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectProgramInstancesService(instance, programInstancesServiceProvider.get());
    injectMembershipsRepository(instance, membershipsRepositoryProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
    injectContentCardManager(instance, contentCardManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and does nothing else. The string in the
   * annotation names that same field, so the two must agree. Because the method is public and
   * static, it can set a single field on a fragment without any providers.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.storageHelper")
  public static void injectStorageHelper(ChatFragment instance, StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  /**
   * Receives the value from performanceTrackerProvider, not from screenTrackerProvider, although
   * both are PagePerformanceTracker.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.performanceTracker")
  public static void injectPerformanceTracker(ChatFragment instance,
      PagePerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.programInstancesService")
  public static void injectProgramInstancesService(ChatFragment instance,
      ProgramInstancesService programInstancesService) {
    instance.programInstancesService = programInstancesService;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.membershipsRepository")
  public static void injectMembershipsRepository(ChatFragment instance,
      MembershipsRepository membershipsRepository) {
    instance.membershipsRepository = membershipsRepository;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.teamsManager")
  public static void injectTeamsManager(ChatFragment instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.coachProfilesRepository")
  public static void injectCoachProfilesRepository(ChatFragment instance,
      CoachProfilesRepository coachProfilesRepository) {
    instance.coachProfilesRepository = coachProfilesRepository;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.contentCardManager")
  public static void injectContentCardManager(ChatFragment instance,
      ContentCardManager contentCardManager) {
    instance.contentCardManager = contentCardManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.chatManager")
  public static void injectChatManager(ChatFragment instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.serverManager")
  public static void injectServerManager(ChatFragment instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  /**
   * As in every inject method here, a null instance makes the assignment throw
   * NullPointerException, while a null value is stored as given.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatFragment.actionHeroManager")
  public static void injectActionHeroManager(ChatFragment instance,
      ActionHeroManager actionHeroManager) {
    instance.actionHeroManager = actionHeroManager;
  }
}
