/*
 * Builds FavoritesRepositoryImp for Dagger from a single Apollo client provider. get asks that
 * provider once per call and passes the client to newInstance, which calls the constructor.
 */
package com.fentevia.client.contenthome.server;

import com.fentevia.client.Apollo.VidaApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoritesRepositoryImp_Factory implements Factory<FavoritesRepositoryImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  public FavoritesRepositoryImp_Factory(Provider<VidaApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FavoritesRepositoryImp get() {
    return newInstance(apolloClientProvider.get());
  }

  public static FavoritesRepositoryImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider) {
    return new FavoritesRepositoryImp_Factory(apolloClientProvider);
  }

  /**
   * Takes a ready client, so the repository can be built without a Provider. The value is passed
   * through unchanged.
   */
  public static FavoritesRepositoryImp newInstance(VidaApolloClient apolloClient) {
    return new FavoritesRepositoryImp(apolloClient);
  }
}
