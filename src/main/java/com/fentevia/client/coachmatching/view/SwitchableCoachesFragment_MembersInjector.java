/*
 * Fills the injectable fields of a SwitchableCoachesFragment from ten Dagger providers. Four of
 * them serve fields of the base fragment (debug storage, experiment client, event tracker, page
 * performance tracker). The other six serve fields declared on the fragment itself, among them the
 * team and coach profile repositories, image loader, container state and program instances
 * service. The providers are stored once at construction. injectMembers resolves each of them on
 * every call and hands the values to the static inject methods, which set fields directly, while
 * base-class fields go through BaseFragment_MembersInjector.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SwitchableCoachesFragment_MembersInjector implements MembersInjector<SwitchableCoachesFragment> {
  /**
   * Each field holds a provider rather than a value. Nothing is resolved until injectMembers runs,
   * and one injector can fill several fragment instances, each getting whatever its provider
   * returns at that moment.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CoachMatchingContainerState> containerStateProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<ProgramInstancesService> programInstancesServiceProvider;

  /**
   * The ten parameters are matched to fields by position and type. A null provider is stored
   * without a check and surfaces as a NullPointerException only when injectMembers calls get() on
   * it.
   */
  public SwitchableCoachesFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoachMatchingContainerState> containerStateProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.containerStateProvider = containerStateProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.programInstancesServiceProvider = programInstancesServiceProvider;
  }

  /**
   * Call once the fragment exists and before it uses any injected field. The four base-class
   * values are written first, then the fragment's own six. Each provider's get() runs in exactly
   * this sequence, so any provider with side effects sees them in this order.
   */
  @Override
  public void injectMembers(SwitchableCoachesFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectTeamsRepository(instance, teamsRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectContainerState(instance, containerStateProvider.get());
    injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
    injectProgramInstancesService(instance, programInstancesServiceProvider.get());
  }

  /**
   * Static entry that builds the injector and returns it typed as the MembersInjector interface;
   * it adds nothing beyond the constructor.
   */
  public static MembersInjector<SwitchableCoachesFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoachMatchingContainerState> containerStateProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider) {
    return new SwitchableCoachesFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider, teamsRepositoryProvider, imageLoaderProvider, containerStateProvider, coachProfilesRepositoryProvider, programInstancesServiceProvider);
  }

  /**
   * Each of the six setters below writes one field straight onto the instance. The matching fields
   * of SwitchableCoachesFragment must therefore stay non-private and visible in this package. The
   * annotation records the fully qualified field that the method fills.
   */
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.SwitchableCoachesFragment.coachProfilesRepository")
  public static void injectCoachProfilesRepository(SwitchableCoachesFragment instance,
      CoachProfilesRepository coachProfilesRepository) {
    instance.coachProfilesRepository = coachProfilesRepository;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.SwitchableCoachesFragment.containerState")
  public static void injectContainerState(SwitchableCoachesFragment instance,
      CoachMatchingContainerState containerState) {
    instance.containerState = containerState;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.SwitchableCoachesFragment.imageLoader")
  public static void injectImageLoader(SwitchableCoachesFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.SwitchableCoachesFragment.loginManager")
  public static void injectLoginManager(SwitchableCoachesFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Like the other setters, this makes no null check, so a null from the program instances
   * provider reaches the fragment unchanged.
   */
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.SwitchableCoachesFragment.programInstancesService")
  public static void injectProgramInstancesService(SwitchableCoachesFragment instance,
      ProgramInstancesService programInstancesService) {
    instance.programInstancesService = programInstancesService;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.SwitchableCoachesFragment.teamsRepository")
  public static void injectTeamsRepository(SwitchableCoachesFragment instance,
      TeamsRepository teamsRepository) {
    instance.teamsRepository = teamsRepository;
  }
}
