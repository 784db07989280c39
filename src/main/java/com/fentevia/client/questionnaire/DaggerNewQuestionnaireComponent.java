/*
 * Builds the questionnaire dependency graph on top of a parent VidaComponent and fills the fields
 * of the questionnaire activity and its four fragments. A caller gets a Builder and must supply
 * the parent component; the module is optional. build() hands both to the component
 * implementation, whose constructor wires a provider chain once. The chain runs from the parent's
 * Apollo client and login manager through QuestionnaireRxManagerImp to the module's
 * QuestionnaireRxManager and then to QuestionnaireViewModel. The last two are memoized by
 * DoubleCheck, so every screen injected by one component instance shares a single view model,
 * while the other fields are fetched from the parent on each injection.
 */
package com.fentevia.client.questionnaire;

import androidx.lifecycle.LifecycleOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp_Factory;
import com.fentevia.client.questionnaire.view.MultiChoiceCompletedFragment;
import com.fentevia.client.questionnaire.view.MultiChoiceCompletedFragment_MembersInjector;
import com.fentevia.client.questionnaire.view.MultiChoiceIntroFragment;
import com.fentevia.client.questionnaire.view.MultiChoiceIntroFragment_MembersInjector;
import com.fentevia.client.questionnaire.view.MultiChoiceQuestionFragment;
import com.fentevia.client.questionnaire.view.MultiChoiceQuestionFragment_MembersInjector;
import com.fentevia.client.questionnaire.view.PreDiabetesQuestionFragment;
import com.fentevia.client.questionnaire.view.PreDiabetesQuestionFragment_MembersInjector;
import com.fentevia.client.questionnaire.view.QuestionnaireActivity;
import com.fentevia.client.questionnaire.view.QuestionnaireActivity_MembersInjector;
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel;
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel_Factory;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNewQuestionnaireComponent {
  /**
   * The private constructor means the class is never instantiated; builder() is the only entry
   * point.
   */
  private DaggerNewQuestionnaireComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewQuestionnaireModule newQuestionnaireModule;

    private VidaComponent vidaComponent;

    private Builder() {}

    /**
     * Falls back to a module made with its no-argument constructor when none was set. The parent
     * component is required: checkBuilderRequirement throws IllegalStateException if
     * vidaComponent() was never called. Each call returns a new component with its own provider
     * chain, and so its own view model.
     */
    public NewQuestionnaireComponent build() {
      if (newQuestionnaireModule == null) {
        this.newQuestionnaireModule = new NewQuestionnaireModule();
      }
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new NewQuestionnaireComponentImpl(newQuestionnaireModule, vidaComponent);
    }

    /**
     * Rejects null with a NullPointerException at this call rather than at build time; a later
     * call replaces an earlier value.
     */
    public Builder newQuestionnaireModule(NewQuestionnaireModule newQuestionnaireModule) {
      this.newQuestionnaireModule = Preconditions.checkNotNull(newQuestionnaireModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; this value has no default, so build() fails
     * without it.
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }
  }

  private static final class NewQuestionnaireComponentImpl
      implements NewQuestionnaireComponent {
    private final NewQuestionnaireComponentImpl newQuestionnaireComponentImpl = this;

    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

    private Provider<VidaApolloClient> provideVidaApolloClientProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<QuestionnaireRxManager> provideQuestionnaireRxManagerProvider;

    private Provider<QuestionnaireRxManagerImp> questionnaireRxManagerImpProvider;

    private final VidaComponent vidaComponent;

    private NewQuestionnaireComponentImpl(NewQuestionnaireModule newQuestionnaireModuleParam,
        VidaComponent vidaComponentParam) {
      // The field must be set before initialize runs, because initialize passes the field, not the
      // parameter, to the parent-backed providers; in the reverse order they would hold null and
      // fail on their first get().
      this.vidaComponent = vidaComponentParam;
      initialize(newQuestionnaireModuleParam, vidaComponentParam);

    }

    private void initialize(final NewQuestionnaireModule newQuestionnaireModuleParam,
        final VidaComponent vidaComponentParam) {
      // These two providers only hold the parent and ask it on each get(), so nothing is fetched
      // from the parent while the component is being built.
      this.provideVidaApolloClientProvider = new ProvideVidaApolloClientProvider(vidaComponent);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponent);
      // Unscoped, so each get() would build a new QuestionnaireRxManagerImp; here it is read only
      // through the DoubleCheck wrapper on the next line, which calls it at most once.
      this.questionnaireRxManagerImpProvider = QuestionnaireRxManagerImp_Factory.create(provideVidaApolloClientProvider, provideLoginManagerProvider);
      // Order matters because each factory takes providers created on earlier lines, and those
      // must already exist. DoubleCheck caches the first result, so there is one manager per
      // component instance.
      this.provideQuestionnaireRxManagerProvider = DoubleCheck.provider(NewQuestionnaireModule_ProvideQuestionnaireRxManagerFactory.create(newQuestionnaireModuleParam, questionnaireRxManagerImpProvider));
      // Cached the same way, so the activity and all four fragments receive the same
      // QuestionnaireViewModel and share its state across one questionnaire flow. The login
      // manager it receives still comes uncached from the parent.
      this.questionnaireViewModelProvider = DoubleCheck.provider(QuestionnaireViewModel_Factory.create(provideQuestionnaireRxManagerProvider, provideLoginManagerProvider));
    }

    /**
     * Accepts any LifecycleOwner but injects nothing; only the typed overloads below fill fields.
     */
    @Override
    public void inject(LifecycleOwner lifecycleOwner) {}

    @Override
    public void inject(QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity(questionnaireActivity);
    }

    @Override
    public void inject(MultiChoiceQuestionFragment multiChoiceQFragment) {
      injectMultiChoiceQuestionFragment(multiChoiceQFragment);
    }

    @Override
    public void inject(MultiChoiceCompletedFragment multiChoiceCompletedFragment) {
      injectMultiChoiceCompletedFragment(multiChoiceCompletedFragment);
    }

    @Override
    public void inject(MultiChoiceIntroFragment multiChoiceIntroFragment) {
      injectMultiChoiceIntroFragment(multiChoiceIntroFragment);
    }

    @Override
    public void inject(PreDiabetesQuestionFragment preDiabetesQuestionFragment) {
      injectPreDiabetesQuestionFragment(preDiabetesQuestionFragment);
    }

    /**
     * Fills the inherited VidaSecureActivity fields first, then the activity's own. Each
     * parent-supplied value passes through checkNotNullFromComponent, which throws
     * NullPointerException if the parent returns null. Returns the instance it was given.
     */
    @CanIgnoreReturnValue
    private QuestionnaireActivity injectQuestionnaireActivity(
        QuestionnaireActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      QuestionnaireActivity_MembersInjector.injectViewModel(instance, questionnaireViewModelProvider.get());
      QuestionnaireActivity_MembersInjector.injectToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    /**
     * Fills the four BaseFragment fields from the parent first, then sets the shared view model
     * from the cached provider.
     */
    @CanIgnoreReturnValue
    private MultiChoiceQuestionFragment injectMultiChoiceQuestionFragment(
        MultiChoiceQuestionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      MultiChoiceQuestionFragment_MembersInjector.injectQuestionnaireViewModel(instance, questionnaireViewModelProvider.get());
      return instance;
    }

    /**
     * Same sequence as the question fragment; the view model is the instance already held by the
     * activity of this component.
     */
    @CanIgnoreReturnValue
    private MultiChoiceCompletedFragment injectMultiChoiceCompletedFragment(
        MultiChoiceCompletedFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      MultiChoiceCompletedFragment_MembersInjector.injectViewModel(instance, questionnaireViewModelProvider.get());
      return instance;
    }

    /**
     * Same sequence again; the intro, question and completed screens all read one view model
     * instance.
     */
    @CanIgnoreReturnValue
    private MultiChoiceIntroFragment injectMultiChoiceIntroFragment(
        MultiChoiceIntroFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      MultiChoiceIntroFragment_MembersInjector.injectViewModel(instance, questionnaireViewModelProvider.get());
      return instance;
    }

    /**
     * Same sequence; this fragment also gets the view model shared by the other screens of this
     * component.
     */
    @CanIgnoreReturnValue
    private PreDiabetesQuestionFragment injectPreDiabetesQuestionFragment(
        PreDiabetesQuestionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      PreDiabetesQuestionFragment_MembersInjector.injectQuestionnaireViewModel(instance, questionnaireViewModelProvider.get());
      return instance;
    }

    /**
     * Defers the Apollo client lookup to the parent on every get() and throws NullPointerException
     * if the parent returns null.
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
     * Looks up the login manager from the parent on every get() with the same null check. Nothing
     * here caches, so each caller gets whatever the parent returns at that moment.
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
