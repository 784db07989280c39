/*
 * Makes DocumentsManagerImp objects for Dagger. get() takes a VidaApolloClient and a LoginManager
 * from their Providers and passes both to newInstance, which calls the two-argument constructor.
 * The binding carries no scope, so every get() yields a new manager; the Providers decide whether
 * the client and login manager inside it are shared.
 */
package com.fentevia.client.documents.model;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty, so nothing in this factory reuses an earlier DocumentsManagerImp.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsManagerImp_Factory implements Factory<DocumentsManagerImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public DocumentsManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DocumentsManagerImp get() {
    // The Apollo client is fetched before the login manager. If the first get() throws, the second
    // Provider is never asked.
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static DocumentsManagerImp_Factory create(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DocumentsManagerImp_Factory(apolloClientProvider, loginManagerProvider);
  }

  /**
   * Lets callers that already hold both objects build the manager directly, with no Providers
   * involved.
   */
  public static DocumentsManagerImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new DocumentsManagerImp(apolloClient, loginManager);
  }
}
