/*
 * Constructs ProgramInstancesServiceImp for Dagger directly from a VidaApolloClient and a
 * LoginManager, with no module involved. get resolves both providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.fentevia.client.programs.manager;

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
public final class ProgramInstancesServiceImp_Factory implements Factory<ProgramInstancesServiceImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ProgramInstancesServiceImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ProgramInstancesServiceImp get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static ProgramInstancesServiceImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ProgramInstancesServiceImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  public static ProgramInstancesServiceImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    // No null check wraps this call, because a constructor cannot return null, unlike the module
    // methods used by the other factories.
    return new ProgramInstancesServiceImp(apolloClient, loginManager);
  }
}
