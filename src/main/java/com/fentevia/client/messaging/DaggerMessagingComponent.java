/*
 * Builds the object graph for messaging screens. A Builder collects two optional modules and a
 * required VidaComponent, and build() passes them to MessagingComponentImpl, which wires every
 * Provider once in initialize(). Leaf dependencies are fetched from VidaComponent on each request,
 * while the managers made by MessagingModule and ProgramModule are memoized with DoubleCheck,
 * giving one instance per MessagingComponentImpl. Four child builders (goal, program, journey,
 * content home) keep a reference to that MessagingComponentImpl, and the child components they
 * build inject screens by reading its shared providers and its vidaComponent field. A screen must
 * therefore be injected through a child component obtained from a built MessagingComponent, and
 * each injector sets the shared VidaSecureActivity, BaseFragment or ScreenTrackingFragment members
 * before the screen-specific ones.
 */
package com.fentevia.client.messaging;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.contenthome.ContentHomeComponent;
import com.fentevia.client.contenthome.server.ContentHomeManager;
import com.fentevia.client.contenthome.view.BrowseContentFragment;
import com.fentevia.client.contenthome.view.BrowseContentFragment_MembersInjector;
import com.fentevia.client.contenthome.view.ContentHomeFragment;
import com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment;
import com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment_MembersInjector;
import com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment;
import com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment_MembersInjector;
import com.fentevia.client.contenthome.view.YourProgramFragment;
import com.fentevia.client.contenthome.view.YourProgramFragment_MembersInjector;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.customertasks.server.TaskManager;
import com.fentevia.client.customertasks.view.ProgramUnitInstanceItem;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.goals.GoalComponent;
import com.fentevia.client.goals.GoalModule;
import com.fentevia.client.goals.GoalsActionTracker;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.goals.server.GoalsStorageManager;
import com.fentevia.client.goals.view.GoalAddActionMetricTemplateChoiceFragment;
import com.fentevia.client.goals.view.GoalAddActionMetricTemplateChoiceFragment_MembersInjector;
import com.fentevia.client.goals.view.GoalAddActionMetricTemplateFragment;
import com.fentevia.client.goals.view.GoalAddActionMetricTemplateFragment_MembersInjector;
import com.fentevia.client.goals.view.GoalCreateFragment2;
import com.fentevia.client.goals.view.GoalCreateFragment2_MembersInjector;
import com.fentevia.client.goals.view.GoalEditActionMetricTemplateFragment;
import com.fentevia.client.goals.view.GoalEditActionMetricTemplateFragment_MembersInjector;
import com.fentevia.client.goals.view.GoalEditFragment2;
import com.fentevia.client.goals.view.GoalEditFragment2_MembersInjector;
import com.fentevia.client.goals.view.GoalOverviewFragment;
import com.fentevia.client.goals.view.GoalOverviewFragment_MembersInjector;
import com.fentevia.client.goals.view.GoalsActivity;
import com.fentevia.client.goals.view.GoalsActivity_MembersInjector;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.journey.JourneyComponent;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;
import com.fentevia.client.messaging.view.MessagingSensitiveGoalFragment_MembersInjector;
import com.fentevia.client.messaging.view.MessagingSensitiveGoalFragment;
import com.fentevia.client.journey.model.JourneySensitiveGoalVM;
import com.fentevia.client.journey.JourneyModule;
import com.fentevia.client.journey.JourneyModule_ProvideJourneyProgramFactory;
import com.fentevia.client.journey.model.JourneyProgram;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.journey.repository.JourneyStorageManager;
import com.fentevia.client.journey.view.JourneyFragment;
import com.fentevia.client.journey.view.JourneyFragment_MembersInjector;
import com.fentevia.client.journey.view.PlanFragment;
import com.fentevia.client.journey.view.PlanFragment_MembersInjector;
import com.fentevia.client.journey.view.ProgressFragment;
import com.fentevia.client.journey.view.ProgressFragment_MembersInjector;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.model.Result;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.ProgramComponent;
import com.fentevia.client.programs.ProgramModule;
import com.fentevia.client.programs.ProgramModule_ProvideProgramsManagerFactory;
import com.fentevia.client.programs.ProgramModule_ProvideProgramsStorageManagerFactory;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.programs.manager.ProgramsStorageManager;
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity;
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity_MembersInjector;
import com.fentevia.client.programs.view.ProgramsContentCardFragment;
import com.fentevia.client.programs.view.ProgramsContentCardFragment_MembersInjector;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds no state of its own; builder() is the only way in, and the private constructor keeps the
 * class from being instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessagingComponent {
  private DaggerMessagingComponent() {
  }

  // Each call returns a fresh Builder, so separate builds yield separate MessagingComponentImpl
  // graphs, each with its own memoized managers that are not shared with the others.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until set; build() then replaces null with a default MessagingModule and stores
     * it in this field.
     */
    private MessagingModule messagingModule;

    private ProgramModule programModule;

    /**
     * Has no default, unlike the two modules: build() throws if this was never set, because every
     * leaf provider and every child injector reads from it.
     */
    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * Rejects null right away through Preconditions.checkNotNull, so a null argument throws
     * instead of silently falling back to the default module in build(); a second call keeps the
     * last value.
     */
    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    /**
     * Same contract as messagingModule: null throws at once, and a later call replaces an earlier
     * module.
     */
    public Builder programModule(ProgramModule programModule) {
      this.programModule = Preconditions.checkNotNull(programModule);
      return this;
    }

    /**
     * Required before build(); null is rejected here with a NullPointerException rather than later
     * with an IllegalStateException.
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * Fills in default modules, then checks vidaComponent, so calling build() without
     * vidaComponent(...) throws IllegalStateException from checkBuilderRequirement. Because the
     * defaults are written back into the builder's fields, a second build() on the same builder
     * reuses the same module objects but still creates a new, independent component with its own
     * cached managers.
     */
    public MessagingComponent build() {
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (programModule == null) {
        this.programModule = new ProgramModule();
      }
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new MessagingComponentImpl(messagingModule, programModule, vidaComponent);
    }
  }

  // Child builder that needs only the parent graph; the GoalComponentImpl it creates takes no
  // module of its own.
  private static final class GoalComponentBuilder implements GoalComponent.Builder {
    private final MessagingComponentImpl messagingComponentImpl;

    private GoalComponentBuilder(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    /**
     * Accepts a GoalModule only to null-check it: the value is not stored and build() never sees
     * it, so passing one changes nothing except throwing on null.
     */
    @Deprecated
    @Override
    public GoalComponentBuilder goalModule(GoalModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each call creates a new GoalComponentImpl over the same parent, so every goal component
     * built from one parent shares that parent's memoized GoalManager and JourneyManager.
     */
    @Override
    public GoalComponent build() {
      return new GoalComponentImpl(messagingComponentImpl);
    }
  }

  // Builds ProgramComponentImpl with no configuration; the parent reference is its only state.
  private static final class ProgramComponentBuilder implements ProgramComponent.Builder {
    private final MessagingComponentImpl messagingComponentImpl;

    private ProgramComponentBuilder(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    /**
     * Every call yields a new child, but the ProgramsManager they inject is the parent's single
     * memoized instance.
     */
    @Override
    public ProgramComponent build() {
      return new ProgramComponentImpl(messagingComponentImpl);
    }
  }

  // Unlike the other three child builders, keeps a JourneyModule, because JourneyComponentImpl
  // needs it to create the journey program stream for ProgressFragment.
  private static final class JourneyComponentBuilder implements JourneyComponent.Builder {
    private final MessagingComponentImpl messagingComponentImpl;

    private JourneyModule journeyModule;

    private JourneyComponentBuilder(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    /**
     * Null is rejected at once; a later call replaces the stored module.
     */
    @Override
    public JourneyComponentBuilder journeyModule(JourneyModule module) {
      this.journeyModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Uses a new default JourneyModule when none was given and stores it, so repeated build()
     * calls on this builder share one module object while each still gets a new
     * JourneyComponentImpl.
     */
    @Override
    public JourneyComponent build() {
      if (journeyModule == null) {
        this.journeyModule = new JourneyModule();
      }
      return new JourneyComponentImpl(messagingComponentImpl, journeyModule);
    }
  }

  // Child builder for content-home screens; like GoalComponentBuilder it keeps only the parent
  // reference.
  private static final class ContentHomeComponentBuilder implements ContentHomeComponent.Builder {
    private final MessagingComponentImpl messagingComponentImpl;

    private ContentHomeComponentBuilder(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    /**
     * Same behavior as GoalComponentBuilder.goalModule: the JourneyModule is null-checked and then
     * discarded, since ContentHomeComponentImpl takes no module.
     */
    @Deprecated
    @Override
    public ContentHomeComponentBuilder journeyModule(JourneyModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Returns a new child each time, all sharing the parent's memoized ProgramsManager.
     */
    @Override
    public ContentHomeComponent build() {
      return new ContentHomeComponentImpl(messagingComponentImpl);
    }
  }

  // Root graph: keeps the VidaComponent for direct lookups and one Provider field for each binding
  // that is either exposed by this component or needed as an input to a module method.
  private static final class MessagingComponentImpl implements MessagingComponent {
    /**
     * Read directly by every child injector for bindings that this class does not wrap in a
     * Provider.
     */
    private final VidaComponent vidaComponent;

    /**
     * Same object as this; it is what the four child builders receive, giving child components
     * access to the providers and the vidaComponent field.
     */
    private final MessagingComponentImpl messagingComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize(). DoubleCheck-wrapped ones build their
     * value on the first get() and return it for the life of this object; the others ask
     * VidaComponent, or the module factory, again on every get().
     */
    private Provider<StorageHelper> provideStorageHelperProvider;

    private Provider<ProgramsStorageManager> provideProgramsStorageManagerProvider;

    private Provider<ContentHomeManager> provideContentHomeManagerProvider;

    private Provider<CustomerTaskManager> provideCustomerTaskManagerProvider;

    private Provider<ActionHeroManager> provideActionHeroManagerProvider;

    /**
     * Memoized and shared by ProgramUnitInstanceActivity, ProgramsContentCardFragment,
     * ProgressFragment and three content-home fragments, and returned by provideProgramsManager().
     */
    private Provider<ProgramsManager> provideProgramsManagerProvider;

    private Provider<GoalsStorageManager> provideGoalsStorageManagerProvider;

    private Provider<TaskManager> provideTaskManagerProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<GoalsActionTracker> provideGoalsActionTrackerProvider;

    /**
     * Memoized; the same GoalManager goes to GoalsActivity and ProgressFragment and is also an
     * input of JourneyManager.
     */
    private Provider<GoalManager> provideGoalManagerProvider;

    private Provider<MetricManager> provideMetricManagerProvider;

    /**
     * Journey storage, memoized and built from the same StorageHelper provider as the programs
     * storage manager.
     */
    private Provider<JourneyStorageManager> provideStorageManagerProvider;

    private Provider<HistoricalDataRxManager> provideHistoricalDataRxManagerProvider;

    /**
     * Memoized and the most widely shared binding here: GoalsActivity, GoalOverviewFragment,
     * JourneyFragment, ProgressFragment and the sensitive-goal fragment all receive it, and the
     * journey program stream is built from it.
     */
    private Provider<JourneyManager> provideJourneyManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() runs the module factory again instead of returning
     * a cached object.
     */
    private Provider<JourneySensitiveGoalVM> provideJourneySensitiveGoalVMProvider;

    /**
     * Stores vidaComponent before initialize() runs; the child injectors read this field directly,
     * while the two modules are kept only inside the factories created in initialize().
     */
    private MessagingComponentImpl(MessagingModule messagingModuleParam,
        ProgramModule programModuleParam, VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      initialize(messagingModuleParam, programModuleParam, vidaComponentParam);
    }

    /**
     * Order matters: every provider is assigned before any factory that receives it, because each
     * factory keeps the Provider reference passed in at creation. Moving a line above one of its
     * inputs would pass null and break that binding when it is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessagingModule messagingModuleParam,
        final ProgramModule programModuleParam, final VidaComponent vidaComponentParam) {
      // Forwards to VidaComponent on each get(); both storage managers below are built from it.
      this.provideStorageHelperProvider = new ProvideStorageHelperProvider(vidaComponentParam);
      // ProgramsStorageManager is created once, on its first get(), from ProgramModule and the
      // StorageHelper.
      this.provideProgramsStorageManagerProvider = DoubleCheck.provider(ProgramModule_ProvideProgramsStorageManagerFactory.create(programModuleParam, provideStorageHelperProvider));
      this.provideContentHomeManagerProvider = new ProvideContentHomeManagerProvider(vidaComponentParam);
      this.provideCustomerTaskManagerProvider = new ProvideCustomerTaskManagerProvider(vidaComponentParam);
      this.provideActionHeroManagerProvider = new ProvideActionHeroManagerProvider(vidaComponentParam);
      // Needs four inputs, so the programs storage, content-home, customer-task and action-hero
      // providers must all exist by this point; the first get() also builds the programs storage
      // manager.
      this.provideProgramsManagerProvider = DoubleCheck.provider(ProgramModule_ProvideProgramsManagerFactory.create(programModuleParam, provideProgramsStorageManagerProvider, provideContentHomeManagerProvider, provideCustomerTaskManagerProvider, provideActionHeroManagerProvider));
      // This provider and the next three are plain forwards to VidaComponent, needed only as
      // inputs of the goal and journey factories below.
      this.provideGoalsStorageManagerProvider = new ProvideGoalsStorageManagerProvider(vidaComponentParam);
      this.provideTaskManagerProvider = new ProvideTaskManagerProvider(vidaComponentParam);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      // The goals action tracker depends on event tracking and login, and it must be assigned
      // before GoalManager, which takes it as an input.
      this.provideGoalsActionTrackerProvider = DoubleCheck.provider(MessagingModule_ProvideGoalsActionTrackerFactory.create(messagingModuleParam, provideEventTrackerProvider, provideLoginManagerProvider));
      // GoalManager reuses the customer-task and action-hero providers already passed to
      // ProgramsManager, so both managers draw from the same parent bindings.
      this.provideGoalManagerProvider = DoubleCheck.provider(MessagingModule_ProvideGoalManagerFactory.create(messagingModuleParam, provideGoalsStorageManagerProvider, provideTaskManagerProvider, provideCustomerTaskManagerProvider, provideGoalsActionTrackerProvider, provideActionHeroManagerProvider));
      this.provideMetricManagerProvider = new ProvideMetricManagerProvider(vidaComponentParam);
      // Journey storage reads the same StorageHelper provider as the programs storage manager.
      this.provideStorageManagerProvider = DoubleCheck.provider(MessagingModule_ProvideStorageManagerFactory.create(messagingModuleParam, provideStorageHelperProvider));
      this.provideHistoricalDataRxManagerProvider = new ProvideHistoricalDataRxManagerProvider(vidaComponentParam);
      // JourneyManager comes last in the chain: goal manager, login, metrics, journey storage and
      // historical data must all be set first. Its first get() pulls GoalManager, so the first
      // journey screen injected also creates GoalManager and its action tracker.
      this.provideJourneyManagerProvider = DoubleCheck.provider(MessagingModule_ProvideJourneyManagerFactory.create(messagingModuleParam, provideGoalManagerProvider, provideLoginManagerProvider, provideMetricManagerProvider, provideStorageManagerProvider, provideHistoricalDataRxManagerProvider));
      // Only login is needed, and the result is deliberately left without a DoubleCheck wrapper,
      // so no instance is cached here.
      this.provideJourneySensitiveGoalVMProvider = MessagingModule_ProvideJourneySensitiveGoalVMFactory.create(messagingModuleParam, provideLoginManagerProvider);
    }

    /**
     * Exposes the memoized ProgramsManager: the first call builds it together with its storage
     * manager, and later calls return the same objects.
     */
    @Override
    public ProgramsManager provideProgramsManager() {
      return provideProgramsManagerProvider.get();
    }

    /**
     * Returns the same cached storage manager that ProgramsManager was built with.
     */
    @Override
    public ProgramsStorageManager provideProgramsStorageManager() {
      return provideProgramsStorageManagerProvider.get();
    }

    /**
     * Each builder method returns a new child builder bound to this graph; the four methods differ
     * only in which child component they start.
     */
    @Override
    public ProgramComponent.Builder programComponentBuilder() {
      return new ProgramComponentBuilder(messagingComponentImpl);
    }

    @Override
    public GoalComponent.Builder goalComponentBuilder() {
      return new GoalComponentBuilder(messagingComponentImpl);
    }

    @Override
    public JourneyComponent.Builder journeyComponentBuilder() {
      return new JourneyComponentBuilder(messagingComponentImpl);
    }

    @Override
    public ContentHomeComponent.Builder contentHomeComponentBuilder() {
      return new ContentHomeComponentBuilder(messagingComponentImpl);
    }

    /**
     * Each adapter class below keeps the parent component and forwards every get() to one of its
     * provision methods. checkNotNullFromComponent throws NullPointerException when the parent
     * returns null, so a missing binding shows up on first use, not when build() runs.
     */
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
     * Only the ProgramsManager factory reads this one.
     */
    private static final class ProvideContentHomeManagerProvider implements Provider<ContentHomeManager> {
      private final VidaComponent vidaComponent;

      ProvideContentHomeManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ContentHomeManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideContentHomeManager());
      }
    }

    /**
     * Feeds both ProgramsManager and GoalManager; each get() asks the parent again.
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
     * Also feeds both ProgramsManager and GoalManager.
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
     * Only the GoalManager factory reads this one.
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

    /**
     * Only the GoalManager factory reads this one.
     */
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
     * Only the goals action tracker reads this provider; screens fetch their event tracker from
     * the parent directly.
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
     * Read by three factories: the goals action tracker, JourneyManager and the sensitive-goal
     * view model.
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
     * Only the JourneyManager factory reads this one.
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

    /**
     * Used for JourneyManager; ProgressFragment receives its historical data manager straight from
     * the parent instead of through this provider.
     */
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
  }

  // Injects goal screens; it owns no providers and pulls everything from the parent graph,
  // including the memoized GoalManager and JourneyManager.
  private static final class GoalComponentImpl implements GoalComponent {
    private final MessagingComponentImpl messagingComponentImpl;

    private final GoalComponentImpl goalComponentImpl = this;

    private GoalComponentImpl(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    /**
     * The public overloads are picked by the argument's compile-time type, and each one only
     * forwards to its private injector.
     */
    @Override
    public void inject(GoalsActivity goalsActivity) {
      injectGoalsActivity(goalsActivity);
    }

    @Override
    public void inject(GoalOverviewFragment goalOverviewFragment) {
      injectGoalOverviewFragment(goalOverviewFragment);
    }

    @Override
    public void inject(GoalCreateFragment2 goalCreateFragment2) {
      injectGoalCreateFragment2(goalCreateFragment2);
    }

    @Override
    public void inject(GoalEditFragment2 goalEditFragment2) {
      injectGoalEditFragment2(goalEditFragment2);
    }

    @Override
    public void inject(GoalAddActionMetricTemplateChoiceFragment addMetricFragment) {
      injectGoalAddActionMetricTemplateChoiceFragment(addMetricFragment);
    }

    @Override
    public void inject(GoalAddActionMetricTemplateFragment addMetricFragment) {
      injectGoalAddActionMetricTemplateFragment(addMetricFragment);
    }

    @Override
    public void inject(GoalEditActionMetricTemplateFragment editMetricFragment) {
      injectGoalEditActionMetricTemplateFragment(editMetricFragment);
    }

    /**
     * Fills the four VidaSecureActivity fields first, then the GoalsActivity ones. Each parent
     * lookup is null-checked, so a null binding throws NullPointerException and stops injection
     * with the earlier fields already set. GoalManager and JourneyManager come from memoized
     * providers and are therefore shared with the other screens.
     */
    @CanIgnoreReturnValue
    private GoalsActivity injectGoalsActivity(GoalsActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideTwilioManager()));
      GoalsActivity_MembersInjector.injectGoalManager(instance, messagingComponentImpl.provideGoalManagerProvider.get());
      GoalsActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      GoalsActivity_MembersInjector.injectJourneyManager(instance, messagingComponentImpl.provideJourneyManagerProvider.get());
      return instance;
    }

    /**
     * The four BaseFragment fields come first, with the parent's page performance tracker serving
     * as screen tracker; then image loader, teams manager and the shared JourneyManager.
     */
    @CanIgnoreReturnValue
    private GoalOverviewFragment injectGoalOverviewFragment(GoalOverviewFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      GoalOverviewFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      GoalOverviewFragment_MembersInjector.injectTeamsManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideTeamsManager()));
      GoalOverviewFragment_MembersInjector.injectJourneyManager(instance, messagingComponentImpl.provideJourneyManagerProvider.get());
      return instance;
    }

    /**
     * Sets only three fields, all read straight from the parent component on each call.
     */
    @CanIgnoreReturnValue
    private GoalCreateFragment2 injectGoalCreateFragment2(GoalCreateFragment2 instance) {
      GoalCreateFragment2_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideVidaApplication()));
      GoalCreateFragment2_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      GoalCreateFragment2_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Two parent lookups; no memoized manager is involved.
     */
    @CanIgnoreReturnValue
    private GoalEditFragment2 injectGoalEditFragment2(GoalEditFragment2 instance) {
      GoalEditFragment2_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideVidaApplication()));
      GoalEditFragment2_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      return instance;
    }

    /**
     * A single field, the image loader from the parent.
     */
    @CanIgnoreReturnValue
    private GoalAddActionMetricTemplateChoiceFragment injectGoalAddActionMetricTemplateChoiceFragment(
        GoalAddActionMetricTemplateChoiceFragment instance) {
      GoalAddActionMetricTemplateChoiceFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      return instance;
    }

    /**
     * Gets the four BaseFragment fields, like GoalOverviewFragment, then login, application and
     * image loader, all read from the parent on each call.
     */
    @CanIgnoreReturnValue
    private GoalAddActionMetricTemplateFragment injectGoalAddActionMetricTemplateFragment(
        GoalAddActionMetricTemplateFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      GoalAddActionMetricTemplateFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      GoalAddActionMetricTemplateFragment_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideVidaApplication()));
      GoalAddActionMetricTemplateFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      return instance;
    }

    /**
     * Image loader and login manager, both straight from the parent.
     */
    @CanIgnoreReturnValue
    private GoalEditActionMetricTemplateFragment injectGoalEditActionMetricTemplateFragment(
        GoalEditActionMetricTemplateFragment instance) {
      GoalEditActionMetricTemplateFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      GoalEditActionMetricTemplateFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      return instance;
    }
  }

  // Injects program screens; both ProgramsManager consumers here receive the single memoized
  // instance from the parent graph.
  private static final class ProgramComponentImpl implements ProgramComponent {
    private final MessagingComponentImpl messagingComponentImpl;

    private final ProgramComponentImpl programComponentImpl = this;

    private ProgramComponentImpl(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    @Override
    public void inject(ProgramUnitInstanceItem programUnitInstanceItem) {
      // No members to inject.
    }

    /**
     * Forwards to the private injector below.
     */
    @Override
    public void inject(ProgramUnitInstanceActivity programUnitInstanceActivity) {
      injectProgramUnitInstanceActivity(programUnitInstanceActivity);
    }

    @Override
    public void inject(ProgramsContentCardFragment programsContentCardFragment) {
      injectProgramsContentCardFragment(programsContentCardFragment);
    }

    /**
     * After the four VidaSecureActivity fields, sets event tracking, the shared ProgramsManager,
     * the favorites repository and helper, and the Braze tracker from the parent's
     * provideBrazeEventTracker.
     */
    @CanIgnoreReturnValue
    private ProgramUnitInstanceActivity injectProgramUnitInstanceActivity(
        ProgramUnitInstanceActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideTwilioManager()));
      ProgramUnitInstanceActivity_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      ProgramUnitInstanceActivity_MembersInjector.injectProgramsManager(instance, messagingComponentImpl.provideProgramsManagerProvider.get());
      ProgramUnitInstanceActivity_MembersInjector.injectFavoritesRepository(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideFavoritesRepository()));
      ProgramUnitInstanceActivity_MembersInjector.injectFavoritesHelper(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideFavoritesHelper()));
      ProgramUnitInstanceActivity_MembersInjector.injectBrazeTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideBrazeEventTracker()));
      return instance;
    }

    /**
     * Four BaseFragment fields, then the image loader and the shared ProgramsManager.
     */
    @CanIgnoreReturnValue
    private ProgramsContentCardFragment injectProgramsContentCardFragment(
        ProgramsContentCardFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      ProgramsContentCardFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      ProgramsContentCardFragment_MembersInjector.injectProgramsManager(instance, messagingComponentImpl.provideProgramsManagerProvider.get());
      return instance;
    }
  }

  // Injects journey screens and keeps the JourneyModule from its builder, making it the only child
  // component that holds a module.
  private static final class JourneyComponentImpl implements JourneyComponent {
    private final MessagingComponentImpl messagingComponentImpl;

    /**
     * Used only to create the journey program stream handed to ProgressFragment.
     */
    private final JourneyModule journeyModule;

    private final JourneyComponentImpl journeyComponentImpl = this;

    private JourneyComponentImpl(MessagingComponentImpl messagingComponentImpl,
        JourneyModule journeyModuleParam) {
      this.messagingComponentImpl = messagingComponentImpl;
      this.journeyModule = journeyModuleParam;
    }

    /**
     * Each public overload forwards to the private injector for that screen type.
     */
    @Override
    public void inject(JourneyFragment journeyFragment) {
      injectJourneyFragment(journeyFragment);
    }

    @Override
    public void inject(ProgressFragment progressFragment) {
      injectProgressFragment(progressFragment);
    }

    @Override
    public void inject(PlanFragment planFragment) {
      injectPlanFragment(planFragment);
    }

    /**
     * The sensitive-goal fragment lives in the messaging view package but is injected through this
     * journey component.
     */
    @Override
    public void inject(MessagingSensitiveGoalFragment messagingSensitiveGoalFragment) {
      injectMessagingSensitiveGoalFragment(messagingSensitiveGoalFragment);
    }

    /**
     * Uses the ScreenTrackingFragment fields instead of the BaseFragment ones. The view model
     * comes from the uncached provider, so every injection receives the result of a fresh module
     * call, while JourneyManager is the shared instance.
     */
    @CanIgnoreReturnValue
    private MessagingSensitiveGoalFragment injectMessagingSensitiveGoalFragment(
        MessagingSensitiveGoalFragment instance) {
      ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      MessagingSensitiveGoalFragment_MembersInjector.injectViewModel(instance, messagingComponentImpl.provideJourneySensitiveGoalVMProvider.get());
      MessagingSensitiveGoalFragment_MembersInjector.injectJourneyManager(instance, messagingComponentImpl.provideJourneyManagerProvider.get());
      return instance;
    }

    /**
     * Four BaseFragment fields, then the shared JourneyManager and the parent's login manager.
     */
    @CanIgnoreReturnValue
    private JourneyFragment injectJourneyFragment(JourneyFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      JourneyFragment_MembersInjector.injectJourneyManager(instance, messagingComponentImpl.provideJourneyManagerProvider.get());
      JourneyFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Largest injector: ten screen-specific fields follow the four common ones. JourneyManager is
     * read twice, inside the program stream and directly, and DoubleCheck makes both the same
     * instance. The page performance tracker is set twice, as screen tracker and as performance
     * tracker, through separate parent calls.
     */
    @CanIgnoreReturnValue
    private ProgressFragment injectProgressFragment(ProgressFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      ProgressFragment_MembersInjector.injectGlobalConfig(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideGlobalConfig()));
      ProgressFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideLoginManager()));
      ProgressFragment_MembersInjector.injectProgramManager(instance, messagingComponentImpl.provideProgramsManagerProvider.get());
      // A new Observable is built on each injection; nothing keeps it for the next fragment.
      ProgressFragment_MembersInjector.injectProgram(instance, observableOfResultOfJourneyProgram());
      ProgressFragment_MembersInjector.injectJourneyManager(instance, messagingComponentImpl.provideJourneyManagerProvider.get());
      ProgressFragment_MembersInjector.injectGoalManager(instance, messagingComponentImpl.provideGoalManagerProvider.get());
      ProgressFragment_MembersInjector.injectHistoricalDataRxManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideHistoricalDataRxManager()));
      ProgressFragment_MembersInjector.injectTeamsManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideTeamsManager()));
      ProgressFragment_MembersInjector.injectTeamsRepository(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideTeamsRepository()));
      ProgressFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      return instance;
    }

    /**
     * Four BaseFragment fields, then image loader and plan manager, both from the parent.
     */
    @CanIgnoreReturnValue
    private PlanFragment injectPlanFragment(PlanFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      PlanFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      PlanFragment_MembersInjector.injectPlanManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePlanManager()));
      return instance;
    }

    /**
     * Calls the JourneyModule method through its factory's static helper, passing this component's
     * module and the shared JourneyManager; what the stream emits is decided by the module.
     */
    private Observable<Result<JourneyProgram>> observableOfResultOfJourneyProgram() {
      return JourneyModule_ProvideJourneyProgramFactory.provideJourneyProgram(journeyModule, messagingComponentImpl.provideJourneyManagerProvider.get());
    }
  }

  // Injects content-home screens. Every screen except ContentHomeFragment also gets the image
  // loader, and three of them get favorites, the shared ProgramsManager and the content-card
  // manager.
  private static final class ContentHomeComponentImpl implements ContentHomeComponent {
    private final MessagingComponentImpl messagingComponentImpl;

    private final ContentHomeComponentImpl contentHomeComponentImpl = this;

    private ContentHomeComponentImpl(MessagingComponentImpl messagingComponentImpl) {
      this.messagingComponentImpl = messagingComponentImpl;
    }

    @Override
    public void inject(ContentHomeFragment contentHomeFragment) {
      injectContentHomeFragment(contentHomeFragment);
    }

    @Override
    public void inject(YourProgramFragment yourProgramFragment) {
      injectYourProgramFragment(yourProgramFragment);
    }

    @Override
    public void inject(ProgramBehaviorContentFragment programBehaviorContentFragment) {
      injectProgramBehaviorContentFragment(programBehaviorContentFragment);
    }

    @Override
    public void inject(BrowseContentFragment browseContentFragment) {
      injectBrowseContentFragment(browseContentFragment);
    }

    @Override
    public void inject(SeeAllBrowseBucketFragment seeAllBrowseBucketFragment) {
      injectSeeAllBrowseBucketFragment(seeAllBrowseBucketFragment);
    }

    /**
     * Receives only the four common BaseFragment fields.
     */
    @CanIgnoreReturnValue
    private ContentHomeFragment injectContentHomeFragment(ContentHomeFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      return instance;
    }

    /**
     * Takes the programs Rx manager and your-program manager from the parent, not the memoized
     * ProgramsManager.
     */
    @CanIgnoreReturnValue
    private YourProgramFragment injectYourProgramFragment(YourProgramFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      YourProgramFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      YourProgramFragment_MembersInjector.injectProgramsRxManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideProgramsRxManager()));
      YourProgramFragment_MembersInjector.injectYourProgramManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideYourProgramManager()));
      return instance;
    }

    /**
     * Combines the parent's your-program manager with the shared ProgramsManager, plus favorites
     * and content cards.
     */
    @CanIgnoreReturnValue
    private ProgramBehaviorContentFragment injectProgramBehaviorContentFragment(
        ProgramBehaviorContentFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      ProgramBehaviorContentFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      ProgramBehaviorContentFragment_MembersInjector.injectYourProgramManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideYourProgramManager()));
      ProgramBehaviorContentFragment_MembersInjector.injectFavoritesHelper(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideFavoritesHelper()));
      ProgramBehaviorContentFragment_MembersInjector.injectProgramsManager(instance, messagingComponentImpl.provideProgramsManagerProvider.get());
      ProgramBehaviorContentFragment_MembersInjector.injectContentCardManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideContentCardManager()));
      return instance;
    }

    /**
     * Same shape as SeeAllBrowseBucketFragment except that it gets the browse content service.
     */
    @CanIgnoreReturnValue
    private BrowseContentFragment injectBrowseContentFragment(BrowseContentFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      BrowseContentFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      BrowseContentFragment_MembersInjector.injectBrowseContentService(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideBrowseContentService()));
      BrowseContentFragment_MembersInjector.injectFavoritesHelper(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideFavoritesHelper()));
      BrowseContentFragment_MembersInjector.injectProgramsManager(instance, messagingComponentImpl.provideProgramsManagerProvider.get());
      BrowseContentFragment_MembersInjector.injectContentCardManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideContentCardManager()));
      return instance;
    }

    /**
     * The last three fields match BrowseContentFragment; the bucket service is fetched from the
     * parent on every injection.
     */
    @CanIgnoreReturnValue
    private SeeAllBrowseBucketFragment injectSeeAllBrowseBucketFragment(
        SeeAllBrowseBucketFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.providePagePerformanceTracker()));
      SeeAllBrowseBucketFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideImageLoader()));
      SeeAllBrowseBucketFragment_MembersInjector.injectSeeAllBrowseBucketService(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideSeeAllBrowseBucketService()));
      SeeAllBrowseBucketFragment_MembersInjector.injectFavoritesHelper(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideFavoritesHelper()));
      SeeAllBrowseBucketFragment_MembersInjector.injectProgramsManager(instance, messagingComponentImpl.provideProgramsManagerProvider.get());
      SeeAllBrowseBucketFragment_MembersInjector.injectContentCardManager(instance, Preconditions.checkNotNullFromComponent(messagingComponentImpl.vidaComponent.provideContentCardManager()));
      return instance;
    }
  }
}
