/*
 * Dagger factory for MembershipsRepositoryImp. get() resolves the Apollo client and LoginManager
 * providers and passes both values to newInstance. Nothing is cached here, so each get() call
 * returns a new repository.
 */
package com.fentevia.client.server;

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
public final class MembershipsRepositoryImp_Factory implements Factory<MembershipsRepositoryImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public MembershipsRepositoryImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MembershipsRepositoryImp get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static MembershipsRepositoryImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new MembershipsRepositoryImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the dependencies can build the repository
   * without going through any provider.
   */
  public static MembershipsRepositoryImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new MembershipsRepositoryImp(apolloClient, loginManager);
  }
}
