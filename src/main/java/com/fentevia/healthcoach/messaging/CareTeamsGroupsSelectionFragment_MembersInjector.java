/*
 * Fills the injectable fields of a CareTeamsGroupsSelectionFragment from eight providers. The
 * providers are captured once, through the constructor or create. Every injectMembers call first
 * pulls the debug storage, experiment client, event tracker and screen tracker, which
 * BaseFragment_MembersInjector assigns. It then pulls the image loader, teams manager, teams
 * repository and chat manager declared on the fragment. Each static inject method writes one
 * fragment field directly, so those fields cannot be private, and its InjectedFieldSignature
 * annotation names the field it targets.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.server.ChatManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CareTeamsGroupsSelectionFragment_MembersInjector implements MembersInjector<CareTeamsGroupsSelectionFragment> {
  /**
   * Fields hold providers, not instances; the constructor calls no provider, so nothing is
   * requested until injectMembers runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Arguments arrive with the base-class providers first and are stored under matching names; the
   * field declaration order above has no effect on this.
   */
  public CareTeamsGroupsSelectionFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<ChatManager> chatManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CareTeamsGroupsSelectionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<ChatManager> chatManagerProvider) {
    return new CareTeamsGroupsSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, teamsManagerProvider, teamsRepositoryProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(CareTeamsGroupsSelectionFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectTeamsRepository(instance, teamsRepositoryProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
  }

  /**
   * Each setter below is a plain assignment with no null check, so a null from a provider is
   * stored as is.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment.imageLoader")
  public static void injectImageLoader(CareTeamsGroupsSelectionFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment.teamsManager")
  public static void injectTeamsManager(CareTeamsGroupsSelectionFragment instance,
      TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment.teamsRepository")
  public static void injectTeamsRepository(CareTeamsGroupsSelectionFragment instance,
      TeamsRepository teamsRepository) {
    instance.teamsRepository = teamsRepository;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment.chatManager")
  public static void injectChatManager(CareTeamsGroupsSelectionFragment instance,
      ChatManager chatManager) {
    instance.chatManager = chatManager;
  }
}
