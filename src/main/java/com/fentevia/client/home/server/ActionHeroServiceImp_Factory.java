/*
 * Supplies ActionHeroServiceImp objects to Dagger from a login manager and an Apollo client
 * wrapper. get() resolves both providers, the login manager first, and newInstance passes them by
 * position to the constructor.
 */
package com.fentevia.client.home.server;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ActionHeroServiceImp_Factory implements Factory<ActionHeroServiceImp> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VidaApolloClient> apolloClientProvider;

  public ActionHeroServiceImp_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ActionHeroServiceImp get() {
    // The two arguments have different types, so swapping them here or in newInstance would not
    // compile. Each call asks both providers again, and an exception from either one leaves get().
    return newInstance(loginManagerProvider.get(), apolloClientProvider.get());
  }

  public static ActionHeroServiceImp_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    return new ActionHeroServiceImp_Factory(loginManagerProvider, apolloClientProvider);
  }

  public static ActionHeroServiceImp newInstance(LoginManager loginManager,
      VidaApolloClient apolloClient) {
    return new ActionHeroServiceImp(loginManager, apolloClient);
  }
}
