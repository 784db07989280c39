/*
 * Supplies ThoughtLogManagerImp instances built from a VidaApolloClient, a StorageHelper and a
 * LoginManager, each taken from its own provider. The constructor and create only keep the
 * providers. get fetches one value from each provider on every call and passes them, in that
 * order, to newInstance.
 */
package com.fentevia.client.behavior_home.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThoughtLogManagerImp_Factory implements Factory<ThoughtLogManagerImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ThoughtLogManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ThoughtLogManagerImp get() {
    // Each call constructs a new ThoughtLogManagerImp. Any sharing of the client, storage helper
    // or login manager between instances comes from the providers, not from this method.
    return newInstance(apolloClientProvider.get(), storageHelperProvider.get(), loginManagerProvider.get());
  }

  public static ThoughtLogManagerImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ThoughtLogManagerImp_Factory(apolloClientProvider, storageHelperProvider, loginManagerProvider);
  }

  /**
   * The arguments must follow the ThoughtLogManagerImp constructor order: client, then storage
   * helper, then login manager. Callers holding real objects can use this without any providers.
   */
  public static ThoughtLogManagerImp newInstance(VidaApolloClient apolloClient,
      StorageHelper storageHelper, LoginManager loginManager) {
    return new ThoughtLogManagerImp(apolloClient, storageHelper, loginManager);
  }
}
