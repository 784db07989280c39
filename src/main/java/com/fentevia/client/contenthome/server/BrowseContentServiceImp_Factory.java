/*
 * Builds BrowseContentServiceImp for Dagger from an Apollo client and a login manager. get draws
 * one value from each provider and passes them to newInstance, so each get call runs the
 * constructor once.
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
public final class BrowseContentServiceImp_Factory implements Factory<BrowseContentServiceImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BrowseContentServiceImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public BrowseContentServiceImp get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static BrowseContentServiceImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new BrowseContentServiceImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  /**
   * Static path to the constructor with plain values, used by get and callable without providers.
   * The argument order, client then login manager, must follow the service constructor.
   */
  public static BrowseContentServiceImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new BrowseContentServiceImp(apolloClient, loginManager);
  }
}
