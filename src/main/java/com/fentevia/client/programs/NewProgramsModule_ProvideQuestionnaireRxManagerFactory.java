/*
 * Supplies a QuestionnaireRxManager to Dagger by passing a QuestionnaireRxManagerImp from its
 * provider to NewProgramsModule.provideQuestionnaireRxManager. Callers that ask for the interface
 * get whatever the module returns for that implementation. The constructor and create only store
 * references, and all work happens when get is called.
 */
package com.fentevia.client.programs;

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
public final class NewProgramsModule_ProvideQuestionnaireRxManagerFactory implements Factory<QuestionnaireRxManager> {
  private final NewProgramsModule module;

  private final Provider<QuestionnaireRxManagerImp> questionnaireManagerProvider;

  public NewProgramsModule_ProvideQuestionnaireRxManagerFactory(NewProgramsModule module,
      Provider<QuestionnaireRxManagerImp> questionnaireManagerProvider) {
    this.module = module;
    this.questionnaireManagerProvider = questionnaireManagerProvider;
  }

  @Override
  public QuestionnaireRxManager get() {
    // The provider and the module are consulted on every call, and this class caches nothing, even
    // though its scope metadata names ActivityScope.
    return provideQuestionnaireRxManager(module, questionnaireManagerProvider.get());
  }

  public static NewProgramsModule_ProvideQuestionnaireRxManagerFactory create(
      NewProgramsModule module,
      Provider<QuestionnaireRxManagerImp> questionnaireManagerProvider) {
    return new NewProgramsModule_ProvideQuestionnaireRxManagerFactory(module, questionnaireManagerProvider);
  }

  public static QuestionnaireRxManager provideQuestionnaireRxManager(NewProgramsModule module,
      QuestionnaireRxManagerImp questionnaireManager) {
    // A null returned by the module throws a NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideQuestionnaireRxManager(questionnaireManager));
  }
}
