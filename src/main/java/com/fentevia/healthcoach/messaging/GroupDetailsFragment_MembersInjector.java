package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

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
public final class GroupDetailsFragment_MembersInjector implements MembersInjector<GroupDetailsFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> pagePerformanceTrackerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<MembershipsRepository> membershipsRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GroupDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pagePerformanceTrackerProvider = pagePerformanceTrackerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<GroupDetailsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GroupDetailsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, pagePerformanceTrackerProvider, teamsManagerProvider, membershipsRepositoryProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(GroupDetailsFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, pagePerformanceTrackerProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectMembershipsRepository(instance, membershipsRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.GroupDetailsFragment.teamsManager")
  public static void injectTeamsManager(GroupDetailsFragment instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.GroupDetailsFragment.membershipsRepository")
  public static void injectMembershipsRepository(GroupDetailsFragment instance,
      MembershipsRepository membershipsRepository) {
    instance.membershipsRepository = membershipsRepository;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.GroupDetailsFragment.loginManager")
  public static void injectLoginManager(GroupDetailsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
