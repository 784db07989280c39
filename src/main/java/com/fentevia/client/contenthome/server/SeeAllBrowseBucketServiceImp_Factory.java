/*
 * Builds SeeAllBrowseBucketServiceImp for Dagger from an Apollo client and a login manager, the
 * same two dependencies that BrowseContentServiceImp takes. get draws one value from each provider
 * and passes them to newInstance, so every get call constructs a new service object.
 */
package com.fentevia.client.contenthome.server;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeeAllBrowseBucketServiceImp_Factory implements Factory<SeeAllBrowseBucketServiceImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SeeAllBrowseBucketServiceImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SeeAllBrowseBucketServiceImp get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static SeeAllBrowseBucketServiceImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SeeAllBrowseBucketServiceImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  /**
   * The parameter order, client then login manager, must match the service constructor. Both
   * values are passed through as given.
   */
  public static SeeAllBrowseBucketServiceImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new SeeAllBrowseBucketServiceImp(apolloClient, loginManager);
  }
}
