/*
 * Fills the injected fields of a CoachOnBoardingConfirmationFragment from ten providers.
 * injectMembers first sets the four fields inherited from the base fragment, through
 * BaseFragment_MembersInjector. It then sets the fragment's six own fields: the
 * schedule-consultation manager, container view model and tracker, the coach profiles repository,
 * the image loader and the login manager. Each provider is queried once per injectMembers call, in
 * the order shown, and the value is written straight into the field. Each static inject method
 * sets one field and can be used on its own, for example to hand the fragment a different value.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachOnBoardingConfirmationFragment_MembersInjector implements MembersInjector<CoachOnBoardingConfirmationFragment> {
  // Providers are stored rather than values, so every injection fetches fresh results from them.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // Provides the schedule-consultation manager, which is injected into a fragment of the
  // coach-matching view package.
  private final Provider<ScheduleConsultationManager> consultationManagerProvider;

  private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;

  // Same repository type that CoachManagerImp_Factory wraps in a Lazy; here it is fetched eagerly
  // during injection.
  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScheduleConsultationTracker> trackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public CoachOnBoardingConfirmationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ScheduleConsultationManager> consultationManagerProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> trackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.consultationManagerProvider = consultationManagerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackerProvider = trackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<CoachOnBoardingConfirmationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ScheduleConsultationManager> consultationManagerProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> trackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Static entry point that just forwards all ten providers, in constructor order, to the
    // constructor.
    return new CoachOnBoardingConfirmationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, consultationManagerProvider, containerViewModelProvider, coachProfilesRepositoryProvider, imageLoaderProvider, trackerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(CoachOnBoardingConfirmationFragment instance) {
    // The four base-class fields are set first, through the base fragment's injector, before any
    // field declared by this fragment.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The six own fields follow in declaration order; each provider's get() is called exactly once
    // here.
    injectConsultationManager(instance, consultationManagerProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  // The annotation records, by fully qualified name, the field this method writes.
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment.consultationManager")
  public static void injectConsultationManager(CoachOnBoardingConfirmationFragment instance,
      ScheduleConsultationManager consultationManager) {
    // Direct field write, so consultationManager must stay accessible from this package or this
    // line will not compile.
    instance.consultationManager = consultationManager;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment.containerViewModel")
  public static void injectContainerViewModel(CoachOnBoardingConfirmationFragment instance,
      ScheduleConsultationContainerViewModel containerViewModel) {
    // The container view model is taken straight from its provider and assigned like any other
    // field.
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment.coachProfilesRepository")
  public static void injectCoachProfilesRepository(CoachOnBoardingConfirmationFragment instance,
      CoachProfilesRepository coachProfilesRepository) {
    // Assigns the repository passed in; no null check is made, so a null argument clears the
    // field.
    instance.coachProfilesRepository = coachProfilesRepository;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment.imageLoader")
  public static void injectImageLoader(CoachOnBoardingConfirmationFragment instance,
      ImageLoader imageLoader) {
    // Same direct assignment, for the image loader.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment.tracker")
  public static void injectTracker(CoachOnBoardingConfirmationFragment instance,
      ScheduleConsultationTracker tracker) {
    // Assigns the schedule-consultation tracker, which is named just "tracker" on the fragment.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment.loginManager")
  public static void injectLoginManager(CoachOnBoardingConfirmationFragment instance,
      LoginManager loginManager) {
    // Last field set by injectMembers; a direct write of the login manager.
    instance.loginManager = loginManager;
  }
}
