/*
 * Builds the object graph for the consultation-scheduling screens. A Builder collects a
 * ScheduleConsultationModule and a parent VidaComponent, and build returns
 * ScheduleConsultationComponentImpl, which creates all its providers once in initialize. Three
 * objects are wrapped in DoubleCheck, so one instance of each is shared by every screen injected
 * through the same component: the ScheduleConsultationManager, the container view model and the
 * ScheduleConsultationTracker. Everything else is fetched from VidaComponent when an injection or
 * a factory asks for it. The inject overloads fill the fields of six fragments and one activity,
 * and screens that must share state have to be injected through the same component instance.
 */
package com.fentevia.client.schedule_consultation;

import androidx.lifecycle.LifecycleOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment;
import com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment_MembersInjector;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.paywall.server.AccountStandingRepository;
import com.fentevia.client.registration.view.RegistrationFreeTrialFragment;
import com.fentevia.client.registration.view.RegistrationFreeTrialFragment_MembersInjector;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManagerImp;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManagerImp_Factory;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.schedule_consultation.view.ConsultationTimeSelectionFragment;
import com.fentevia.client.schedule_consultation.view.ConsultationTimeSelectionFragment_MembersInjector;
import com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment;
import com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment_MembersInjector;
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment;
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment_MembersInjector;
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment;
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment_MembersInjector;
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment;
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment_MembersInjector;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point only: it holds no state and hands out Builder instances, while the component itself
 * is the nested implementation class.
 */
@DaggerGenerated
public final class DaggerScheduleConsultationComponent {
  /**
   * Private, so the class is never instantiated and builder() is the only way in.
   */
  private DaggerScheduleConsultationComponent() {}

  /**
   * Returns a new Builder on each call, so two builders yield two independent graphs, each with
   * its own shared manager, view model and tracker.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the graph needs, and build fails if either was never set. A setter may
   * be called more than once, and the last value wins.
   */
  public static final class Builder {
    /**
     * Source of the factory methods for the three scoped objects; it stays null until
     * scheduleConsultationModule is called.
     */
    private ScheduleConsultationModule scheduleConsultationModule;

    /**
     * Parent graph from which every app-wide dependency is read, such as managers, repositories
     * and trackers; it stays null until vidaComponent is called.
     */
    private VidaComponent vidaComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a null never
     * reaches build. Returns this for chaining.
     */
    public Builder scheduleConsultationModule(ScheduleConsultationModule module) {
      this.scheduleConsultationModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rule as the module setter: a null component throws here rather than later inside
     * build.
     */
    public Builder vidaComponent(VidaComponent component) {
      this.vidaComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the missing class. For
     * example, calling only vidaComponent(...) and then build() fails on the module check. The
     * same Builder can build more than once, and each call gives a new component with its own
     * scoped instances.
     */
    public ScheduleConsultationComponent build() {
      Preconditions.checkBuilderRequirement(scheduleConsultationModule, ScheduleConsultationModule.class);
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new ScheduleConsultationComponentImpl(scheduleConsultationModule, vidaComponent);
    }
  }

  /**
   * The working component. Its provider fields are assigned in initialize during construction and
   * never reassigned; afterwards the inject methods only read them.
   */
  private static final class ScheduleConsultationComponentImpl implements ScheduleConsultationComponent {
    /**
     * Kept for the inject methods, which read several dependencies straight from the parent rather
     * than through the provider fields.
     */
    private final VidaComponent vidaComponent;

    private final ScheduleConsultationComponentImpl scheduleConsultationComponentImpl = this;

    /**
     * Delegates each get to VidaComponent. It is an input to both the manager implementation and
     * the container view model.
     */
    private Provider<ScheduledCallManager> provideScheduledCallManagerProvider;

    private Provider<CustomerTaskManager> provideCustomerTaskManagerProvider;

    private Provider<ActionHeroManager> provideActionHeroManagerProvider;

    /**
     * Unscoped, so each get builds a new ScheduleConsultationManagerImp from the three providers
     * above. In this class its only caller is the DoubleCheck provider below, which asks at most
     * once.
     */
    private Provider<ScheduleConsultationManagerImp> scheduleConsultationManagerImpProvider;

    /**
     * Wrapped in DoubleCheck: the first get creates the manager through the module, and every
     * later get returns that same object, from any thread.
     */
    private Provider<ScheduleConsultationManager> provideScheduleConsultationManagerProvider;

    private Provider<CoachProfilesRepository> provideCoachProfilesRepositoryProvider;

    private Provider<TeamsManager> provideTeamsManagerProvider;

    private Provider<AccountStandingRepository> provideAccountStandingRepositoryProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    /**
     * Scoped the same way. The fragments and the activity all receive this one view model, which
     * is how they share scheduling state within a component.
     */
    private Provider<ScheduleConsultationContainerViewModel> provideScheduleConsultationContainerViewModelProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    /**
     * Scoped tracker, built by the module from the event tracker provider and shared by every
     * screen that takes one.
     */
    private Provider<ScheduleConsultationTracker> provideScheduleConsultationTrackerProvider;

    /**
     * Stores vidaComponent before initialize runs. Because initialize finishes inside the
     * constructor, every provider exists before any inject method can be called.
     */
    private ScheduleConsultationComponentImpl(ScheduleConsultationModule scheduleConsultationModule,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      initialize(scheduleConsultationModule, vidaComponentParam);
    }

    /**
     * Providers are assigned in dependency order: each field is set before it is passed to a
     * create call. Moving a line below its first use would hand that factory a null field.
     */
    private void initialize(ScheduleConsultationModule scheduleConsultationModule,
        final VidaComponent vidaComponentParam) {
      // These three wrap VidaComponent lookups and must be assigned before the next create call
      // combines them.
      this.provideScheduledCallManagerProvider = new ProvideScheduledCallManagerProvider(vidaComponentParam);
      this.provideCustomerTaskManagerProvider = new ProvideCustomerTaskManagerProvider(vidaComponentParam);
      this.provideActionHeroManagerProvider = new ProvideActionHeroManagerProvider(vidaComponentParam);
      // Only builds the factory from its three inputs; no manager instance exists yet.
      this.scheduleConsultationManagerImpProvider = ScheduleConsultationManagerImp_Factory.create(provideScheduledCallManagerProvider, provideCustomerTaskManagerProvider, provideActionHeroManagerProvider);
      // The module chooses which ScheduleConsultationManager to return from the implementation
      // provider, and DoubleCheck makes that choice happen once per component.
      this.provideScheduleConsultationManagerProvider = DoubleCheck.provider(ScheduleConsultationModule_ProvideScheduleConsultationManagerFactory.create(scheduleConsultationModule, scheduleConsultationManagerImpProvider));
      this.provideCoachProfilesRepositoryProvider = new ProvideCoachProfilesRepositoryProvider(vidaComponentParam);
      this.provideTeamsManagerProvider = new ProvideTeamsManagerProvider(vidaComponentParam);
      this.provideAccountStandingRepositoryProvider = new ProvideAccountStandingRepositoryProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      // The view model takes six providers, including the scoped manager from the line above. The
      // view model and the fragments therefore hold the same manager object.
      this.provideScheduleConsultationContainerViewModelProvider = DoubleCheck.provider(ScheduleConsultationModule_ProvideScheduleConsultationContainerViewModelFactory.create(scheduleConsultationModule, provideScheduledCallManagerProvider, provideCoachProfilesRepositoryProvider, provideTeamsManagerProvider, provideAccountStandingRepositoryProvider, provideScheduleConsultationManagerProvider, provideLoginManagerProvider));
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      // Last step: the tracker has a single input, the event tracker from VidaComponent.
      this.provideScheduleConsultationTrackerProvider = DoubleCheck.provider(ScheduleConsultationModule_ProvideScheduleConsultationTrackerFactory.create(scheduleConsultationModule, provideEventTrackerProvider));
    }

    /**
     * As with every inject overload, Java picks this one by the declared type of the argument. A
     * fragment passed as a more general type will not reach it.
     */
    @Override
    public void inject(ScheduleConsultationFragment fr) {
      injectScheduleConsultationFragment(fr);
    }

    /**
     * Fills base-class fields first, then the fragment's own fields. Each
     * checkNotNullFromComponent throws NullPointerException if VidaComponent returns null, so a
     * missing parent binding fails during injection rather than later inside the fragment.
     */
    @CanIgnoreReturnValue
    private ScheduleConsultationFragment injectScheduleConsultationFragment(
        ScheduleConsultationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // The three scoped objects: the same manager, view model and tracker that every other screen
      // in this component receives.
      ScheduleConsultationFragment_MembersInjector.injectManager(instance, provideScheduleConsultationManagerProvider.get());
      ScheduleConsultationFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      ScheduleConsultationFragment_MembersInjector.injectTracker(instance, provideScheduleConsultationTrackerProvider.get());
      return instance;
    }

    /**
     * Entry for the cancelled-consultation screen.
     */
    @Override
    public void inject(ScheduleConsultationCancelledFragment fr) {
      injectScheduleConsultationCancelledFragment(fr);
    }

    /**
     * Draws on both sources. CoachProfilesRepository and ScheduledCallManager are read directly
     * from vidaComponent, the same calls the provider classes make. The view model, tracker and
     * manager come from the shared scoped providers.
     */
    @CanIgnoreReturnValue
    private ScheduleConsultationCancelledFragment injectScheduleConsultationCancelledFragment(
        ScheduleConsultationCancelledFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // The image loader is requested here without a provider field, so each injection asks
      // VidaComponent again.
      ScheduleConsultationCancelledFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      ScheduleConsultationCancelledFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      ScheduleConsultationCancelledFragment_MembersInjector.injectScheduleConsultationTracker(instance, provideScheduleConsultationTrackerProvider.get());
      ScheduleConsultationCancelledFragment_MembersInjector.injectScheduleConsultationManager(instance, provideScheduleConsultationManagerProvider.get());
      ScheduleConsultationCancelledFragment_MembersInjector.injectCoachProfilesRepository(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachProfilesRepository()));
      ScheduleConsultationCancelledFragment_MembersInjector.injectScheduledCallManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideScheduledCallManager()));
      return instance;
    }

    /**
     * Entry for the coach onboarding confirmation screen, which is injected from this component
     * even though its class sits in another package.
     */
    @Override
    public void inject(CoachOnBoardingConfirmationFragment fr) {
      injectCoachOnBoardingConfirmationFragment(fr);
    }

    /**
     * Beyond the four base fields, it takes the shared manager, view model and tracker, plus three
     * objects read straight from VidaComponent, the LoginManager among them.
     */
    @CanIgnoreReturnValue
    private CoachOnBoardingConfirmationFragment injectCoachOnBoardingConfirmationFragment(
        CoachOnBoardingConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // The manager here is the same scoped instance the view model was built with, so both see
      // one state.
      CoachOnBoardingConfirmationFragment_MembersInjector.injectConsultationManager(instance, provideScheduleConsultationManagerProvider.get());
      CoachOnBoardingConfirmationFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      CoachOnBoardingConfirmationFragment_MembersInjector.injectCoachProfilesRepository(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachProfilesRepository()));
      CoachOnBoardingConfirmationFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      CoachOnBoardingConfirmationFragment_MembersInjector.injectTracker(instance, provideScheduleConsultationTrackerProvider.get());
      CoachOnBoardingConfirmationFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Entry for the registration free-trial fragment.
     */
    @Override
    public void inject(RegistrationFreeTrialFragment fr) {
      injectRegistrationFreeTrialFragment(fr);
    }

    /**
     * The body is empty. Anything passed with the declared type LifecycleOwner lands here and
     * receives no fields, even if it is one of the fragments above, because Java chooses the
     * overload from the declared type.
     */
    @Override
    public void inject(LifecycleOwner owner) {
    }

    /**
     * Only the four base fields plus the shared view model, so this screen reads flow state
     * without holding the manager or tracker.
     */
    @CanIgnoreReturnValue
    private RegistrationFreeTrialFragment injectRegistrationFreeTrialFragment(
        RegistrationFreeTrialFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // The shared view model is the one link between this screen and the rest of the flow.
      RegistrationFreeTrialFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Entry for the container activity. It uses the activity base-class injector instead of
     * BaseFragment's, so its base fields differ from the fragments'.
     */
    @Override
    public void inject(ScheduleConsultationContainerActivity activity) {
      injectScheduleConsultationContainerActivity(activity);
    }

    /**
     * Base activity fields come first: two objects also given to fragments, the LoginManager and
     * one more VidaComponent object. Then come the activity's own fields.
     */
    @CanIgnoreReturnValue
    private ScheduleConsultationContainerActivity injectScheduleConsultationContainerActivity(
        ScheduleConsultationContainerActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // The same scoped provider as the fragments, so the activity and every fragment it hosts
      // observe one view model instance within this component.
      ScheduleConsultationContainerActivity_MembersInjector.injectViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      ScheduleConsultationContainerActivity_MembersInjector.injectBrazeTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBrazeEventTracker()));
      return instance;
    }

    /**
     * Entry for the time-selection screen.
     */
    @Override
    public void inject(ConsultationTimeSelectionFragment fr) {
      injectConsultationTimeSelectionFragment(fr);
    }

    /**
     * Base fields plus the shared view model and tracker. No manager is injected here, so this
     * screen only reaches the manager through what the view model exposes.
     */
    @CanIgnoreReturnValue
    private ConsultationTimeSelectionFragment injectConsultationTimeSelectionFragment(
        ConsultationTimeSelectionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ConsultationTimeSelectionFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      ConsultationTimeSelectionFragment_MembersInjector.injectTracker(instance, provideScheduleConsultationTrackerProvider.get());
      return instance;
    }

    /**
     * Entry for the confirmed-consultation screen.
     */
    @Override
    public void inject(ScheduleConsultationConfirmedFragment fr) {
      injectScheduleConsultationConfirmedFragment(fr);
    }

    /**
     * Matches the cancelled screen up to the coach profiles repository. Its last field is a
     * different VidaComponent object, and it has no ScheduledCallManager.
     */
    @CanIgnoreReturnValue
    private ScheduleConsultationConfirmedFragment injectScheduleConsultationConfirmedFragment(
        ScheduleConsultationConfirmedFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ScheduleConsultationConfirmedFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      ScheduleConsultationConfirmedFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      ScheduleConsultationConfirmedFragment_MembersInjector.injectScheduleConsultationTracker(instance, provideScheduleConsultationTrackerProvider.get());
      ScheduleConsultationConfirmedFragment_MembersInjector.injectScheduleConsultationManager(instance, provideScheduleConsultationManagerProvider.get());
      ScheduleConsultationConfirmedFragment_MembersInjector.injectCoachProfilesRepository(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachProfilesRepository()));
      ScheduleConsultationConfirmedFragment_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      return instance;
    }

    /**
     * Entry for the recommended-consultation screen.
     */
    @Override
    public void inject(RecommendedScheduleConsultationFragment fr) {
      injectRecommendedScheduleConsultationFragment(fr);
    }

    /**
     * Base fields, then the shared manager, view model and tracker, plus the coach profiles
     * repository read directly from VidaComponent on each injection.
     */
    @CanIgnoreReturnValue
    private RecommendedScheduleConsultationFragment injectRecommendedScheduleConsultationFragment(
        RecommendedScheduleConsultationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      RecommendedScheduleConsultationFragment_MembersInjector.injectConsultationManager(instance, provideScheduleConsultationManagerProvider.get());
      RecommendedScheduleConsultationFragment_MembersInjector.injectContainerViewModel(instance, provideScheduleConsultationContainerViewModelProvider.get());
      RecommendedScheduleConsultationFragment_MembersInjector.injectCoachProfilesRepository(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachProfilesRepository()));
      RecommendedScheduleConsultationFragment_MembersInjector.injectTracker(instance, provideScheduleConsultationTrackerProvider.get());
      return instance;
    }

    /**
     * Adapts one VidaComponent method to the Provider interface so it can be passed to factories.
     * Each get calls the parent again and throws NullPointerException if the parent returns null.
     * Whether repeated calls return the same object is decided by VidaComponent.
     */
    private static final class ProvideScheduledCallManagerProvider implements Provider<ScheduledCallManager> {
      private final VidaComponent vidaComponent;

      ProvideScheduledCallManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      /**
       * Called by the view model factory and the manager implementation factory whenever they need
       * the scheduled-call manager.
       */
      @Override
      public ScheduledCallManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideScheduledCallManager());
      }
    }

    /**
     * Same adapter shape, used only as an input to the manager implementation factory.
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
     * Same adapter shape, also feeding only the manager implementation factory, so it is asked at
     * most once per component through the scoped manager.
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
     * Same adapter shape. It feeds the view model factory, while the inject methods call the
     * matching VidaComponent method directly instead of going through this provider.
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
     * Same adapter shape; in this class the view model factory is its only consumer.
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
     * Same adapter shape; in this class the view model factory is its only consumer.
     */
    private static final class ProvideAccountStandingRepositoryProvider implements Provider<AccountStandingRepository> {
      private final VidaComponent vidaComponent;

      ProvideAccountStandingRepositoryProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public AccountStandingRepository get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideAccountStandingRepository());
      }
    }

    /**
     * Same adapter shape. It feeds the view model factory, while the activity and onboarding
     * injections read the LoginManager directly from VidaComponent.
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
     * Same adapter shape; it feeds only the tracker factory, which the scoped provider calls once
     * per component.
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
  }
}
