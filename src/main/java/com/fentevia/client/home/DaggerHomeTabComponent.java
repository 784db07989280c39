/*
 * Builds the home tab's Dagger object graph and injects its fragments. A caller gets a Builder
 * from builder(), must supply the VidaComponent and MessagingComponent, may supply a
 * HomeTabModule, and build() returns a HomeTabComponentImpl. That implementation wraps
 * VidaComponent lookups in small Provider adapters and feeds them into HomeTabModule factories. It
 * memoizes what those factories build, so one component instance gives every fragment the same
 * HomeTabViewModel, trackers and managers. Each inject overload sets the shared base-fragment
 * fields first and then the fragment's own fields.
 */
package com.fentevia.client.home;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.customertasks.server.TaskManager;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.GoalsActionTracker;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.goals.server.GoalsStorageManager;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.home.model.AppointmentManager;
import com.fentevia.client.home.model.HomeTabViewModel;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.home.view.CheckInFragment;
import com.fentevia.client.home.view.CheckInFragment_MembersInjector;
import com.fentevia.client.home.view.ConfirmCheckInFragment;
import com.fentevia.client.home.view.ConfirmCheckInFragment_MembersInjector;
import com.fentevia.client.home.view.HomeAllTodosFragment;
import com.fentevia.client.home.view.HomeAllTodosFragment_MembersInjector;
import com.fentevia.client.home.view.HomeCarouselPageCelebrationFragment;
import com.fentevia.client.home.view.HomeCarouselPageCelebrationFragment_MembersInjector;
import com.fentevia.client.home.view.HomeCarouselPageClassicFragment;
import com.fentevia.client.home.view.HomeCarouselPageClassicFragment_MembersInjector;
import com.fentevia.client.home.view.HomeCarouselPageHeadlineFragment;
import com.fentevia.client.home.view.HomeCarouselPageHeadlineFragment_MembersInjector;
import com.fentevia.client.home.view.HomeCarouselPageLoadingFragment;
import com.fentevia.client.home.view.HomeTabFragment;
import com.fentevia.client.home.view.HomeTabFragment_MembersInjector;
import com.fentevia.client.manager.BehaviorMetricGroupManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.messaging.MessagingComponent;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state itself; all graph state lives in a HomeTabComponentImpl, one per build() call,
 * reached only through the static builder entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerHomeTabComponent {
  private DaggerHomeTabComponent() {
  }

  // Each call returns a fresh Builder, so graphs built from separate builders never share memoized
  // objects, even when given the same VidaComponent.
  public static HomeTabComponent.Builder builder() {
    return new Builder();
  }

  // Collects the three inputs. Setters may be called in any order, and a later call to the same
  // setter overwrites the earlier value.
  private static final class Builder implements HomeTabComponent.Builder {
    /**
     * Required input; build() fails if it is still null.
     */
    private VidaComponent vidaComponent;

    /**
     * Also required by build(), though it is only handed on to the constructor and initialize.
     */
    private MessagingComponent messagingComponent;

    /**
     * Optional input; null here means build() creates a default module.
     */
    private HomeTabModule homeTabModule;

    @Override
    public Builder vidaComponent(VidaComponent component) {
      // Null is rejected when it is set, with a NullPointerException, rather than surfacing later
      // inside build() or a provider.
      this.vidaComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder messagingComponent(MessagingComponent component) {
      // Same null rejection as the other setters, so a set field is never null.
      this.messagingComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder homeTabModule(HomeTabModule module) {
      // Passing a module replaces the default that build() would otherwise create.
      this.homeTabModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HomeTabComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if the setter was
      // never called, so both components are mandatory before any graph is made.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      Preconditions.checkBuilderRequirement(messagingComponent, MessagingComponent.class);
      // The default module is stored back into the field, so a second build() on the same Builder
      // reuses that module instance.
      if (homeTabModule == null) {
        this.homeTabModule = new HomeTabModule();
      }
      // Each build() call creates a new graph with its own memoized objects, even when the Builder
      // and its inputs are reused.
      return new HomeTabComponentImpl(homeTabModule, vidaComponent, messagingComponent);
    }
  }

  // One instance per build(). Its Provider fields are assigned once by initialize and only read
  // afterwards, and the memoized ones hold the home-tab objects for the life of this instance.
  private static final class HomeTabComponentImpl implements HomeTabComponent {
    /**
     * Kept for the inject methods, which ask VidaComponent directly for most values instead of
     * going through the Provider fields below.
     */
    private final VidaComponent vidaComponent;

    private final HomeTabComponentImpl homeTabComponentImpl = this;

    /**
     * These Provider fields stay null until initialize runs in the constructor, so nothing may
     * read them before construction finishes.
     */
    private Provider<VidaApplication> provideVidaApplicationProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<ExperimentClient> provideExperimentClientProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<ActionHeroManager> provideActionHeroManagerProvider;

    private Provider<CustomerTaskManager> provideCustomerTaskManagerProvider;

    private Provider<ScheduledCallManager> provideScheduledCallManagerProvider;

    private Provider<ScheduleConsultationManager> provideScheduleConsultationManagerProvider;

    private Provider<CoachProfilesRepository> provideCoachProfilesRepositoryProvider;

    private Provider<TeamsManager> provideTeamsManagerProvider;

    private Provider<GoalsStorageManager> provideGoalsStorageManagerProvider;

    private Provider<TaskManager> provideTaskManagerProvider;

    private Provider<GoalsActionTracker> provideGoalsActionTrackerProvider;

    private Provider<GoalManager> provideGoalManagerProvider;

    private Provider<MetricManager> provideMetricManagerProvider;

    private Provider<HistoricalDataRxManager> provideHistoricalDataRxManagerProvider;

    private Provider<BehaviorMetricGroupManager> provideBehaviorMetricGroupManagerProvider;

    private Provider<HabitManager> provideHabitManagerProvider;

    private Provider<StorageHelper> provideStorageHelperProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<AppointmentManager> provideAppointmentManagerProvider;

    /**
     * Memoized, so every fragment injected through this instance that takes a view model receives
     * the same HomeTabViewModel object.
     */
    private Provider<HomeTabViewModel> provideHomeTabViewModelProvider;

    private Provider<ScheduleConsultationTracker> provideScheduleConsultationTrackerProvider;

    private Provider<HabitTracker> provideHabitTrackerProvider;

    private HomeTabComponentImpl(HomeTabModule homeTabModuleParam,
        VidaComponent vidaComponentParam, MessagingComponent messagingComponentParam) {
      this.vidaComponent = vidaComponentParam;
      // initialize has to run here, before the instance is returned, because every inject method
      // reads Provider fields that it assigns.
      initialize(homeTabModuleParam, vidaComponentParam, messagingComponentParam);
    }

    /**
     * Adapter turning a VidaComponent method into a Provider. get() asks VidaComponent again on
     * every call and caches nothing itself. Here the result feeds only the HomeTabViewModel
     * factory.
     */
    private static final class ProvideVidaApplicationProvider implements Provider<VidaApplication> {
      private final VidaComponent vidaComponent;

      ProvideVidaApplicationProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public VidaApplication get() {
        // checkNotNullFromComponent throws a NullPointerException if VidaComponent returns null,
        // so a missing upstream value fails at the first get() instead of later inside a consumer.
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApplication());
      }
    }

    /**
     * Within initialize this adapter feeds only the view model factory. Fragments receive their
     * ExperimentClient straight from vidaComponent in the inject methods.
     */
    private static final class ProvideExperimentClientProvider implements Provider<ExperimentClient> {
      private final VidaComponent vidaComponent;

      ProvideExperimentClientProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ExperimentClient get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient());
      }
    }

    /**
     * Consumed by the GoalsActionTracker and HomeTabViewModel factories. The celebration fragment
     * fetches its LoginManager directly instead.
     */
    private static final class ProvideLoginManagerProvider implements Provider<LoginManager> {
      private final VidaComponent vidaComponent;

      ProvideLoginManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public LoginManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager());
      }
    }

    /**
     * Shared by the ScheduleConsultationManager, GoalManager and HomeTabViewModel factories.
     * Because get() is not cached here, whether they all see one object depends on VidaComponent.
     */
    private static final class ProvideActionHeroManagerProvider implements Provider<ActionHeroManager> {
      private final VidaComponent vidaComponent;

      ProvideActionHeroManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ActionHeroManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideActionHeroManager());
      }
    }

    /**
     * Passed to four factories: ScheduleConsultationManager, GoalManager, AppointmentManager and
     * HomeTabViewModel.
     */
    private static final class ProvideCustomerTaskManagerProvider implements Provider<CustomerTaskManager> {
      private final VidaComponent vidaComponent;

      ProvideCustomerTaskManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public CustomerTaskManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideCustomerTaskManager());
      }
    }

    /**
     * Feeds the ScheduleConsultationManager, AppointmentManager and view model factories.
     * ConfirmCheckInFragment bypasses it and asks vidaComponent directly.
     */
    private static final class ProvideScheduledCallManagerProvider implements Provider<ScheduledCallManager> {
      private final VidaComponent vidaComponent;

      ProvideScheduledCallManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ScheduledCallManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideScheduledCallManager());
      }
    }

    /**
     * Used by the AppointmentManager and view model factories.
     */
    private static final class ProvideCoachProfilesRepositoryProvider implements Provider<CoachProfilesRepository> {
      private final VidaComponent vidaComponent;

      ProvideCoachProfilesRepositoryProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public CoachProfilesRepository get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachProfilesRepository());
      }
    }

    /**
     * Read only by the view model factory.
     */
    private static final class ProvideTeamsManagerProvider implements Provider<TeamsManager> {
      private final VidaComponent vidaComponent;

      ProvideTeamsManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public TeamsManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsManager());
      }
    }

    /**
     * This adapter and the TaskManager one that follows are inputs to the GoalManager factory
     * alone.
     */
    private static final class ProvideGoalsStorageManagerProvider implements Provider<GoalsStorageManager> {
      private final VidaComponent vidaComponent;

      ProvideGoalsStorageManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public GoalsStorageManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideGoalsStorageManager());
      }
    }

    private static final class ProvideTaskManagerProvider implements Provider<TaskManager> {
      private final VidaComponent vidaComponent;

      ProvideTaskManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public TaskManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideTaskManager());
      }
    }

    /**
     * The single adapter behind all three tracker factories: GoalsActionTracker,
     * ScheduleConsultationTracker and HabitTracker.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final VidaComponent vidaComponent;

      ProvideEventTrackerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker());
      }
    }

    /**
     * This adapter and the historical-data, behavior-group, habit and storage adapters after it
     * each feed only the view model factory.
     */
    private static final class ProvideMetricManagerProvider implements Provider<MetricManager> {
      private final VidaComponent vidaComponent;

      ProvideMetricManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public MetricManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideMetricManager());
      }
    }

    private static final class ProvideHistoricalDataRxManagerProvider implements Provider<HistoricalDataRxManager> {
      private final VidaComponent vidaComponent;

      ProvideHistoricalDataRxManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public HistoricalDataRxManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideHistoricalDataRxManager());
      }
    }

    private static final class ProvideBehaviorMetricGroupManagerProvider implements Provider<BehaviorMetricGroupManager> {
      private final VidaComponent vidaComponent;

      ProvideBehaviorMetricGroupManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public BehaviorMetricGroupManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideBehaviorMetricGroupManager());
      }
    }

    private static final class ProvideHabitManagerProvider implements Provider<HabitManager> {
      private final VidaComponent vidaComponent;

      ProvideHabitManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public HabitManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideHabitManager());
      }
    }

    private static final class ProvideStorageHelperProvider implements Provider<StorageHelper> {
      private final VidaComponent vidaComponent;

      ProvideStorageHelperProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public StorageHelper get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideStorageHelper());
      }
    }

    /**
     * Only the AppointmentManager factory takes this Provider. Fragments get their ImageLoader
     * from vidaComponent in the inject methods.
     */
    private static final class ProvideImageLoaderProvider implements Provider<ImageLoader> {
      private final VidaComponent vidaComponent;

      ProvideImageLoaderProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader());
      }
    }

    /**
     * Builds providers only. No manager, tracker or view model is created here, because the
     * adapters and DoubleCheck defer all work to the first get(). The assignment order follows
     * dependencies: each factory call captures the current value of the Provider fields passed to
     * it. A field used as an argument must already be assigned, or the factory would hold null and
     * fail on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeTabModule homeTabModuleParam, final VidaComponent vidaComponentParam, final MessagingComponent messagingComponentParam) {
      this.provideVidaApplicationProvider = new ProvideVidaApplicationProvider(vidaComponentParam);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      this.provideExperimentClientProvider = new ProvideExperimentClientProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      this.provideActionHeroManagerProvider = new ProvideActionHeroManagerProvider(vidaComponentParam);
      this.provideCustomerTaskManagerProvider = new ProvideCustomerTaskManagerProvider(vidaComponentParam);
      this.provideScheduledCallManagerProvider = new ProvideScheduledCallManagerProvider(vidaComponentParam);
      // DoubleCheck makes the first get() run the module factory, and every later get() returns
      // that same ScheduleConsultationManager. Its three inputs were assigned on the lines just
      // above.
      this.provideScheduleConsultationManagerProvider = DoubleCheck.provider(HomeTabModule_ProvideScheduleConsultationManagerFactory.create(homeTabModuleParam, provideScheduledCallManagerProvider, provideCustomerTaskManagerProvider, provideActionHeroManagerProvider));
      this.provideCoachProfilesRepositoryProvider = new ProvideCoachProfilesRepositoryProvider(vidaComponentParam);
      this.provideTeamsManagerProvider = new ProvideTeamsManagerProvider(vidaComponentParam);
      this.provideGoalsStorageManagerProvider = new ProvideGoalsStorageManagerProvider(vidaComponentParam);
      this.provideTaskManagerProvider = new ProvideTaskManagerProvider(vidaComponentParam);
      // Must be assigned before the next line, which passes it into the GoalManager factory.
      this.provideGoalsActionTrackerProvider = DoubleCheck.provider(HomeTabModule_ProvideGoalsActionTrackerFactory.create(homeTabModuleParam, provideEventTrackerProvider, provideLoginManagerProvider));
      // GoalManager is memoized too, and it must come before the view model line, which takes it
      // as an input.
      this.provideGoalManagerProvider = DoubleCheck.provider(HomeTabModule_ProvideGoalManagerFactory.create(homeTabModuleParam, provideGoalsStorageManagerProvider, provideTaskManagerProvider, provideCustomerTaskManagerProvider, provideGoalsActionTrackerProvider, provideActionHeroManagerProvider));
      this.provideMetricManagerProvider = new ProvideMetricManagerProvider(vidaComponentParam);
      this.provideHistoricalDataRxManagerProvider = new ProvideHistoricalDataRxManagerProvider(vidaComponentParam);
      this.provideBehaviorMetricGroupManagerProvider = new ProvideBehaviorMetricGroupManagerProvider(vidaComponentParam);
      this.provideHabitManagerProvider = new ProvideHabitManagerProvider(vidaComponentParam);
      this.provideStorageHelperProvider = new ProvideStorageHelperProvider(vidaComponentParam);
      this.provideImageLoaderProvider = new ProvideImageLoaderProvider(vidaComponentParam);
      // AppointmentManager is assigned before the view model because the view model factory takes
      // it as its last input.
      this.provideAppointmentManagerProvider = DoubleCheck.provider(HomeTabModule_ProvideAppointmentManagerFactory.create(homeTabModuleParam, provideCoachProfilesRepositoryProvider, provideCustomerTaskManagerProvider, provideScheduledCallManagerProvider, provideImageLoaderProvider));
      // The widest node: 16 providers go into the view model factory, including the memoized
      // ScheduleConsultationManager, GoalManager and AppointmentManager. For example, the first
      // inject(HomeTabFragment) calls get() on this provider, which builds the view model once. A
      // later inject(CheckInFragment) on the same component gets that cached object back.
      this.provideHomeTabViewModelProvider = DoubleCheck.provider(HomeTabModule_ProvideHomeTabViewModelFactory.create(homeTabModuleParam, provideVidaApplicationProvider, provideExperimentClientProvider, provideLoginManagerProvider, provideActionHeroManagerProvider, provideCustomerTaskManagerProvider, provideScheduledCallManagerProvider, provideScheduleConsultationManagerProvider, provideCoachProfilesRepositoryProvider, provideTeamsManagerProvider, provideGoalManagerProvider, provideMetricManagerProvider, provideHistoricalDataRxManagerProvider, provideBehaviorMetricGroupManagerProvider, provideHabitManagerProvider, provideStorageHelperProvider, provideAppointmentManagerProvider));
      // This tracker and the habit tracker below depend only on the event tracker and are
      // memoized. The fragments taking a ScheduleConsultationTracker therefore share one per
      // component.
      this.provideScheduleConsultationTrackerProvider = DoubleCheck.provider(HomeTabModule_ProvideScheduleConsultationTrackerFactory.create(homeTabModuleParam, provideEventTrackerProvider));
      this.provideHabitTrackerProvider = DoubleCheck.provider(HomeTabModule_ProvideHabitTrackerFactory.create(homeTabModuleParam, provideEventTrackerProvider));
    }

    /**
     * The eight inject overloads only dispatch to a private helper. The overload is picked from
     * the argument's compile-time type.
     */
    @Override
    public void inject(HomeTabFragment fragment) {
      injectHomeTabFragment(fragment);
    }

    @Override
    public void inject(HomeAllTodosFragment fragment) {
      injectHomeAllTodosFragment(fragment);
    }

    @Override
    public void inject(HomeCarouselPageClassicFragment fragment) {
      injectHomeCarouselPageClassicFragment(fragment);
    }

    @Override
    public void inject(HomeCarouselPageHeadlineFragment fragment) {
      injectHomeCarouselPageHeadlineFragment(fragment);
    }

    @Override
    public void inject(HomeCarouselPageCelebrationFragment fragment) {
      injectHomeCarouselPageCelebrationFragment(fragment);
    }

    /**
     * The loading page gets only the four base-fragment fields; nothing beyond them is set.
     */
    @Override
    public void inject(HomeCarouselPageLoadingFragment fragment) {
      injectHomeCarouselPageLoadingFragment(fragment);
    }

    @Override
    public void inject(CheckInFragment fragment) {
      injectCheckInFragment(fragment);
    }

    /**
     * Unlike the other check-in and tab screens, this path injects no view model.
     */
    @Override
    public void inject(ConfirmCheckInFragment fragment) {
      injectConfirmCheckInFragment(fragment);
    }

    /**
     * Each of these helpers sets the four BaseFragment fields first and then the fragment's own
     * fields. The instance is returned only so the call can be chained, and inject ignores it.
     */
    @CanIgnoreReturnValue
    private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      // The screen tracker is filled from providePagePerformanceTracker, the same lookup used
      // later for the performance tracker field. Whether both fields hold one object depends on
      // VidaComponent.
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // The first get() on this memoized provider may construct the whole view model graph, so the
      // first fragment injected pays that cost. A failing upstream lookup surfaces here as an
      // exception.
      HomeTabFragment_MembersInjector.injectViewModel(instance, provideHomeTabViewModelProvider.get());
      HomeTabFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HomeTabFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      // Memoized per component, so this tracker is the same object given to HomeAllTodosFragment
      // and CheckInFragment.
      HomeTabFragment_MembersInjector.injectScheduleConsultationTracker(instance, provideScheduleConsultationTrackerProvider.get());
      HomeTabFragment_MembersInjector.injectHabitTracker(instance, provideHabitTrackerProvider.get());
      HomeTabFragment_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeAllTodosFragment injectHomeAllTodosFragment(HomeAllTodosFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HomeAllTodosFragment_MembersInjector.injectViewModel(instance, provideHomeTabViewModelProvider.get());
      HomeAllTodosFragment_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      HomeAllTodosFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HomeAllTodosFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      HomeAllTodosFragment_MembersInjector.injectScheduleConsultationTracker(instance, provideScheduleConsultationTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeCarouselPageClassicFragment injectHomeCarouselPageClassicFragment(
        HomeCarouselPageClassicFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Carousel pages receive the view model as their host view model; it is the same memoized
      // object the tab fragment holds.
      HomeCarouselPageClassicFragment_MembersInjector.injectHostViewModel(instance, provideHomeTabViewModelProvider.get());
      HomeCarouselPageClassicFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      // The animation loader comes straight from vidaComponent and is requested again for every
      // page injected.
      HomeCarouselPageClassicFragment_MembersInjector.injectAnimationLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideAnimationLoader()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeCarouselPageHeadlineFragment injectHomeCarouselPageHeadlineFragment(
        HomeCarouselPageHeadlineFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HomeCarouselPageHeadlineFragment_MembersInjector.injectHostViewModel(instance, provideHomeTabViewModelProvider.get());
      HomeCarouselPageHeadlineFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      HomeCarouselPageHeadlineFragment_MembersInjector.injectAnimationLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideAnimationLoader()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeCarouselPageCelebrationFragment injectHomeCarouselPageCelebrationFragment(
        HomeCarouselPageCelebrationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HomeCarouselPageCelebrationFragment_MembersInjector.injectHostViewModel(instance, provideHomeTabViewModelProvider.get());
      // Fetched directly rather than through provideLoginManagerProvider, although both end in the
      // same VidaComponent call.
      HomeCarouselPageCelebrationFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeCarouselPageLoadingFragment injectHomeCarouselPageLoadingFragment(
        HomeCarouselPageLoadingFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // No page-specific fields follow, matching the loading fragment's inject path.
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckInFragment injectCheckInFragment(CheckInFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Check-in shares the tab's memoized view model, so it sees the same instance as the tab and
      // carousel fragments.
      CheckInFragment_MembersInjector.injectHomeTabViewModel(instance, provideHomeTabViewModelProvider.get());
      CheckInFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      CheckInFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      CheckInFragment_MembersInjector.injectScheduleConsultationTracker(instance, provideScheduleConsultationTrackerProvider.get());
      CheckInFragment_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmCheckInFragment injectConfirmCheckInFragment(ConfirmCheckInFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // ConfirmCheckInFragment receives no view model. Its image loader and ScheduledCallManager
      // are read straight from vidaComponent on each injection.
      ConfirmCheckInFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      ConfirmCheckInFragment_MembersInjector.injectScheduledCallManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideScheduledCallManager()));
      return instance;
    }
  }
}
