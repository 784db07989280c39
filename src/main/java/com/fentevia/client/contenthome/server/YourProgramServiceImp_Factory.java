/*
 * Builds YourProgramServiceImp for Dagger from an Apollo client and a login manager. get resolves
 * both providers on every call and passes the results to newInstance.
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
public final class YourProgramServiceImp_Factory implements Factory<YourProgramServiceImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public YourProgramServiceImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public YourProgramServiceImp get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static YourProgramServiceImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new YourProgramServiceImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  /**
   * Static path to the constructor with ready values. The argument order, client then login
   * manager, matches the other service factories in this package.
   */
  public static YourProgramServiceImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new YourProgramServiceImp(apolloClient, loginManager);
  }
}
