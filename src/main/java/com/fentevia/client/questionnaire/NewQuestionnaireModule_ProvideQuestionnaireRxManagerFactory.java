/*
 * Adapts the module's provideQuestionnaireRxManager method to a Provider, turning a
 * QuestionnaireRxManagerImp from an upstream provider into the QuestionnaireRxManager interface.
 * The ActivityScope metadata marks the binding as scoped. Because get() itself caches nothing, the
 * component enforces that scope by wrapping this factory in DoubleCheck.
 */
package com.fentevia.client.questionnaire;

import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
public final class NewQuestionnaireModule_ProvideQuestionnaireRxManagerFactory
    implements Factory<QuestionnaireRxManager> {
  private final NewQuestionnaireModule module;

  private final Provider<QuestionnaireRxManagerImp> questionnaireManagerProvider;

  public NewQuestionnaireModule_ProvideQuestionnaireRxManagerFactory(
      NewQuestionnaireModule module,
      Provider<QuestionnaireRxManagerImp> questionnaireManagerProvider) {
    this.module = module;
    this.questionnaireManagerProvider = questionnaireManagerProvider;
  }

  @Override
  public QuestionnaireRxManager get() {
    // Pulls a fresh implementation from the provider on every call and throws NullPointerException
    // if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideQuestionnaireRxManager(questionnaireManagerProvider.get()));
  }

  /**
   * Only stores its arguments; the implementation is not requested until get().
   */
  public static NewQuestionnaireModule_ProvideQuestionnaireRxManagerFactory create(
      NewQuestionnaireModule module,
      Provider<QuestionnaireRxManagerImp> questionnaireManagerProvider) {
    return new NewQuestionnaireModule_ProvideQuestionnaireRxManagerFactory(
        module, questionnaireManagerProvider);
  }

  /** Proxies {@link NewQuestionnaireModule#provideQuestionnaireRxManager(QuestionnaireRxManagerImp)}. */
  public static QuestionnaireRxManager provideQuestionnaireRxManager(
      NewQuestionnaireModule instance, QuestionnaireRxManagerImp questionnaireManager) {
    // Calls the module with an implementation the caller already has, bypassing the provider, with
    // the same null check as get().
    return Preconditions.checkNotNullFromProvides(
        instance.provideQuestionnaireRxManager(questionnaireManager));
  }

}
