/*
 * Creates QuestionnaireViewModel instances for Dagger. get() takes one QuestionnaireRxManager and
 * one LoginManager from the injected providers and passes them to the constructor through
 * newInstance. The factory keeps no view model of its own, so whether one instance is reused
 * within the ActivityScope named in the metadata depends on how the component wraps this factory.
 */
package com.fentevia.client.questionnaire.viewmodel;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireViewModel_Factory implements Factory<QuestionnaireViewModel> {
  private final Provider<QuestionnaireRxManager> managerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public QuestionnaireViewModel_Factory(Provider<QuestionnaireRxManager> managerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.managerProvider = managerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    // Both providers are asked again on every call, so the view model only shares dependencies
    // that those providers themselves cache.
    return newInstance(managerProvider.get(), loginManagerProvider.get());
  }

  public static QuestionnaireViewModel_Factory create(
      Provider<QuestionnaireRxManager> managerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new QuestionnaireViewModel_Factory(managerProvider, loginManagerProvider);
  }

  // Static so that generated components can call the constructor directly with dependencies they
  // already hold, without building a factory.
  public static QuestionnaireViewModel newInstance(QuestionnaireRxManager manager,
      LoginManager loginManager) {
    return new QuestionnaireViewModel(manager, loginManager);
  }
}
