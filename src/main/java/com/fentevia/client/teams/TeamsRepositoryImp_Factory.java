/*
 * Builds TeamsRepositoryImp objects that receive the VidaApolloClient, LoginManager and
 * StorageHelper as dagger Lazy handles. get wraps each provider with DoubleCheck.lazy and calls
 * newInstance, so the repository is constructed without creating any of the three. Each dependency
 * is created the first time its Lazy is read and is then cached inside that wrapper for this one
 * repository.
 */
package com.fentevia.client.teams;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeamsRepositoryImp_Factory implements Factory<TeamsRepositoryImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public TeamsRepositoryImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * Each call builds three new wrappers, so repositories from successive calls keep separate
   * caches. A provider failure is put off until the first read of the matching Lazy rather than
   * surfacing when get returns.
   */
  @Override
  public TeamsRepositoryImp get() {
    return newInstance(DoubleCheck.lazy(apolloClientProvider), DoubleCheck.lazy(loginManagerProvider), DoubleCheck.lazy(storageHelperProvider));
  }

  public static TeamsRepositoryImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider, Provider<LoginManager> loginManagerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    return new TeamsRepositoryImp_Factory(apolloClientProvider, loginManagerProvider, storageHelperProvider);
  }

  /**
   * Passes the handles through unchanged. Any Lazy works, including one that returns an object
   * created in advance.
   */
  public static TeamsRepositoryImp newInstance(Lazy<VidaApolloClient> apolloClient,
      Lazy<LoginManager> loginManager, Lazy<StorageHelper> storageHelper) {
    return new TeamsRepositoryImp(apolloClient, loginManager, storageHelper);
  }
}
