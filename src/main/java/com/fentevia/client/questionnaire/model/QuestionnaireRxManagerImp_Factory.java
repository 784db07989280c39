/*
 * Builds QuestionnaireRxManagerImp instances for Dagger from two providers, one for the Apollo
 * client and one for the login manager. get() pulls a value from each provider and passes both to
 * newInstance, which calls the constructor. create() only wraps the providers, so nothing is
 * resolved until get() runs.
 */
package com.fentevia.client.questionnaire.model;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionnaireRxManagerImp_Factory implements Factory<QuestionnaireRxManagerImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public QuestionnaireRxManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public QuestionnaireRxManagerImp get() {
    // Each call asks both providers again and constructs a new manager. Whether the client and the
    // login manager are shared across calls depends on how those providers are bound.
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static QuestionnaireRxManagerImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider, Provider<LoginManager> loginManagerProvider) {
    return new QuestionnaireRxManagerImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  public static QuestionnaireRxManagerImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new QuestionnaireRxManagerImp(apolloClient, loginManager);
  }
}
