/*
 * Injects the programs screens, one activity and eight fragments, from a NewProgramsModule and a
 * parent vidaComponent collected by the builder. Most fields are fetched straight from the parent
 * at injection time and null-checked on each call. The programs container state and the
 * questionnaire manager come from module methods and are cached per component, so every screen
 * injected by one component receives the same instance of each. The constructor builds all
 * provider fields before any inject method can run, and later lookups go through those fields.
 */
package com.fentevia.client.programs;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.programs.view.HealthConditionsFragment;
import com.fentevia.client.programs.view.HealthConditionsFragment_MembersInjector;
import com.fentevia.client.programs.view.HealthGoalFragment;
import com.fentevia.client.programs.view.HealthGoalFragment_MembersInjector;
import com.fentevia.client.programs.view.ProgramDetailsFragment;
import com.fentevia.client.programs.view.ProgramDetailsFragment_MembersInjector;
import com.fentevia.client.programs.view.ProgramSelectionCongratsPromptFragment;
import com.fentevia.client.programs.view.ProgramSelectionCongratsPromptFragment_MembersInjector;
import com.fentevia.client.programs.view.ProgramsContainerActivity;
import com.fentevia.client.programs.view.ProgramsContainerActivity_MembersInjector;
import com.fentevia.client.programs.view.ProgramsCrisisPromptFragment;
import com.fentevia.client.programs.view.ProgramsCrisisPromptFragment_MembersInjector;
import com.fentevia.client.programs.view.ProgramsLoadingFragment;
import com.fentevia.client.programs.view.ProgramsLoadingFragment_MembersInjector;
import com.fentevia.client.programs.view.ProgramsOverviewFragment;
import com.fentevia.client.programs.view.ProgramsOverviewFragment_MembersInjector;
import com.fentevia.client.programs.view.StateSelectionFragment;
import com.fentevia.client.programs.view.StateSelectionFragment_MembersInjector;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp_Factory;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"})
public final class DaggerNewProgramsComponent {
  private DaggerNewProgramsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. A setter may be called more than once and the last value
  // wins, while a null argument is rejected at once with NullPointerException.
  public static final class Builder {
    private NewProgramsModule newProgramsModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    public Builder newProgramsModule(NewProgramsModule newProgramsModule) {
      this.newProgramsModule = Preconditions.checkNotNull(newProgramsModule);
      return this;
    }

    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, so
     * no component exists without both inputs. Each call returns a new component with its own
     * cached state and questionnaire manager.
     */
    public NewProgramsComponent build() {
      Preconditions.checkBuilderRequirement(newProgramsModule, NewProgramsModule.class);
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new NewProgramsComponentImpl(newProgramsModule, vidaComponent);
    }
  }

  // One instance owns one cached container state and one cached questionnaire manager, and shares
  // them with every activity and fragment it injects.
  private static final class NewProgramsComponentImpl implements NewProgramsComponent {
    private final NewProgramsComponentImpl newProgramsComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() calls the module and every later get() returns
     * that same object for the life of this component.
     */
    private Provider<ProgramsContainerState> provideProgramsContainerStateProvider;

    private Provider<ProgramsRxManager> provideProgramsRxManagerProvider;

    /**
     * Delegates to the parent on every get() and serves only as an input to the container-state
     * factory.
     */
    private Provider<ExperimentClient> provideExperimentClientProvider;

    /**
     * Also cached by DoubleCheck, and only the state selection screen receives it.
     */
    private Provider<QuestionnaireRxManager> provideQuestionnaireRxManagerProvider;

    /**
     * Not cached: each get() builds a new QuestionnaireRxManagerImp from the two parent-backed
     * providers below.
     */
    private Provider<QuestionnaireRxManagerImp> questionnaireRxManagerImpProvider;

    private Provider<VidaApolloClient> provideVidaApolloClientProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    /**
     * Kept for the inject helpers, which call the parent's provide methods directly on every
     * injection instead of going through provider fields.
     */
    private final VidaComponent vidaComponent;

    private NewProgramsComponentImpl(NewProgramsModule newProgramsModuleParam,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      // initialize receives the parent as a parameter and does not read this field, so the order
      // of these two lines does not affect it.
      initialize(newProgramsModuleParam, vidaComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewProgramsModule newProgramsModuleParam,
        final VidaComponent vidaComponentParam) {
      // Order matters: create() captures the provider objects passed to it, so the delegates on
      // this line and the next must exist before the container-state factory is made below.
      // Passing a still-null field would make the factory's later get() fail.
      this.provideProgramsRxManagerProvider = new ProvideProgramsRxManagerProvider(vidaComponentParam);
      this.provideExperimentClientProvider = new ProvideExperimentClientProvider(vidaComponentParam);
      // The module method runs once, on the first get(), with a programs manager and experiment
      // client fetched from the parent at that moment.
      this.provideProgramsContainerStateProvider = DoubleCheck.provider(NewProgramsModule_ProvideProgramsContainerStateFactory.create(newProgramsModuleParam, provideProgramsRxManagerProvider, provideExperimentClientProvider));
      this.provideVidaApolloClientProvider = new ProvideVidaApolloClientProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      // Left unwrapped because its only user is the cached questionnaire provider on the next
      // line, so through this component one QuestionnaireRxManagerImp gets built on the first
      // lookup.
      this.questionnaireRxManagerImpProvider = QuestionnaireRxManagerImp_Factory.create(provideVidaApolloClientProvider, provideLoginManagerProvider);
      // Caches whatever the module returns as the QuestionnaireRxManager, built from the uncached
      // impl provider above; it too must be assigned after its inputs.
      this.provideQuestionnaireRxManagerProvider = DoubleCheck.provider(NewProgramsModule_ProvideQuestionnaireRxManagerFactory.create(newProgramsModuleParam, questionnaireRxManagerImpProvider));
    }

    /**
     * Each public overload forwards to a private helper for the same type. The overload is picked
     * by the argument's static type, so the helper sets only the fields listed for that declared
     * type.
     */
    @Override
    public void inject(ProgramsContainerActivity programsContainerActivity) {
      injectProgramsContainerActivity(programsContainerActivity);
    }

    @Override
    public void inject(ProgramsOverviewFragment programsOverviewFragment) {
      injectProgramsOverviewFragment(programsOverviewFragment);
    }

    @Override
    public void inject(ProgramDetailsFragment programDetailsFragment) {
      injectProgramDetailsFragment(programDetailsFragment);
    }

    @Override
    public void inject(ProgramSelectionCongratsPromptFragment programSelectionCongratsPromptFragment) {
      injectProgramSelectionCongratsPromptFragment(programSelectionCongratsPromptFragment);
    }

    @Override
    public void inject(HealthConditionsFragment healthConditionsFragment) {
      injectHealthConditionsFragment(healthConditionsFragment);
    }

    @Override
    public void inject(ProgramsLoadingFragment programsLoadingFragment) {
      injectProgramsLoadingFragment(programsLoadingFragment);
    }

    @Override
    public void inject(HealthGoalFragment healthGoalFragment) {
      injectHealthGoalFragment(healthGoalFragment);
    }

    @Override
    public void inject(StateSelectionFragment stateSelectionFragment) {
      injectStateSelectionFragment(stateSelectionFragment);
    }

    @Override
    public void inject(ProgramsCrisisPromptFragment programsCrisisPromptFragment) {
      injectProgramsCrisisPromptFragment(programsCrisisPromptFragment);
    }

    /**
     * Sets the secure-activity base fields first, then the activity's own. Each parent value is
     * fetched on this call, and checkNotNullFromComponent throws NullPointerException if the
     * parent hands back null, leaving the instance partly injected. The returned instance is a
     * convenience the caller may drop.
     */
    @CanIgnoreReturnValue
    private ProgramsContainerActivity injectProgramsContainerActivity(
        ProgramsContainerActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // The one value here not taken straight from the parent: the cached container state, the
      // same object every fragment from this component receives.
      ProgramsContainerActivity_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      // Fetched from the parent now, separately from the programs manager the container state was
      // built with; whether they are one object depends on how the parent provides it.
      ProgramsContainerActivity_MembersInjector.injectProgramsRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      ProgramsContainerActivity_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      ProgramsContainerActivity_MembersInjector.injectBrazeTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBrazeEventTracker()));
      return instance;
    }

    /**
     * Every fragment helper below follows this pattern: the four BaseFragment fields first, then
     * fragment-specific ones. The screen tracker slot is filled from the parent's page performance
     * tracker.
     */
    @CanIgnoreReturnValue
    private ProgramsOverviewFragment injectProgramsOverviewFragment(
        ProgramsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProgramsOverviewFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      ProgramsOverviewFragment_MembersInjector.injectProgramRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      // The first get() on the cached provider builds the state if the activity has not already;
      // later helpers reuse that object.
      ProgramsOverviewFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      return instance;
    }

    /**
     * Same fields as the overview helper: base fields, image loader, the parent's programs manager
     * and the shared state.
     */
    @CanIgnoreReturnValue
    private ProgramDetailsFragment injectProgramDetailsFragment(ProgramDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProgramDetailsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      ProgramDetailsFragment_MembersInjector.injectProgramManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      ProgramDetailsFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      return instance;
    }

    /**
     * Matches the overview and details helpers, with the image loader, programs manager and shared
     * container state set after the base fields.
     */
    @CanIgnoreReturnValue
    private ProgramSelectionCongratsPromptFragment injectProgramSelectionCongratsPromptFragment(
        ProgramSelectionCongratsPromptFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProgramSelectionCongratsPromptFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      ProgramSelectionCongratsPromptFragment_MembersInjector.injectProgramsRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      ProgramSelectionCongratsPromptFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      return instance;
    }

    /**
     * Unlike the overview and details helpers, no image loader is set here, only the programs
     * manager and the shared state beyond the base fields.
     */
    @CanIgnoreReturnValue
    private HealthConditionsFragment injectHealthConditionsFragment(HealthConditionsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HealthConditionsFragment_MembersInjector.injectProgramsRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      HealthConditionsFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      return instance;
    }

    /**
     * Sets the shared state before the programs manager, the reverse of the order used in the
     * neighbouring helpers.
     */
    @CanIgnoreReturnValue
    private ProgramsLoadingFragment injectProgramsLoadingFragment(ProgramsLoadingFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProgramsLoadingFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      ProgramsLoadingFragment_MembersInjector.injectProgramsRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      return instance;
    }

    /**
     * Same field set as the health conditions helper: base fields, the parent's programs manager
     * and the shared state.
     */
    @CanIgnoreReturnValue
    private HealthGoalFragment injectHealthGoalFragment(HealthGoalFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      HealthGoalFragment_MembersInjector.injectProgramsRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      HealthGoalFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      return instance;
    }

    /**
     * The only helper that uses the questionnaire manager; its get() here creates the cached
     * QuestionnaireRxManagerImp if no earlier lookup has.
     */
    @CanIgnoreReturnValue
    private StateSelectionFragment injectStateSelectionFragment(StateSelectionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      StateSelectionFragment_MembersInjector.injectQuestionnaireManager(instance, provideQuestionnaireRxManagerProvider.get());
      StateSelectionFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      StateSelectionFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    /**
     * Receives a toast helper like the activity and the state selection screen, alongside the
     * shared state and the parent's programs manager.
     */
    @CanIgnoreReturnValue
    private ProgramsCrisisPromptFragment injectProgramsCrisisPromptFragment(
        ProgramsCrisisPromptFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProgramsCrisisPromptFragment_MembersInjector.injectProgramsContainerState(instance, provideProgramsContainerStateProvider.get());
      ProgramsCrisisPromptFragment_MembersInjector.injectProgramsManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager()));
      ProgramsCrisisPromptFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    /**
     * Adapts a parent provide method to the Provider interface so factories can accept it. Nothing
     * is cached: every get() calls the parent again and throws NullPointerException on a null
     * result. The three classes below follow the same shape.
     */
    private static final class ProvideProgramsRxManagerProvider implements Provider<ProgramsRxManager> {
      private final VidaComponent vidaComponent;

      ProvideProgramsRxManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ProgramsRxManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramsRxManager());
      }
    }

    /**
     * Feeds the experiment client to the container-state factory, and only when that factory's
     * get() first runs.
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
     * Used only by the questionnaire impl factory, and so read only when the cached questionnaire
     * manager is first built.
     */
    private static final class ProvideVidaApolloClientProvider implements Provider<VidaApolloClient> {
      private final VidaComponent vidaComponent;

      ProvideVidaApolloClientProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public VidaApolloClient get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApolloClient());
      }
    }

    /**
     * Same role as the client provider above; the login manager is read only when the
     * questionnaire impl is constructed.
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
  }
}
