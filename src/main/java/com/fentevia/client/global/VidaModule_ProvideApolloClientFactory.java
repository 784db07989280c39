/*
 * Produces the ApolloClient binding from a ServerManager: get pulls the manager from
 * serverManagerProvider and passes it to VidaModule.provideApolloClient, whose result is returned.
 * create wraps a module and provider, and the static provideApolloClient performs the module call
 * on its own.
 */
package com.fentevia.client.global;

import com.apollographql.apollo.ApolloClient;
import com.fentevia.client.manager.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final VidaModule module;

  private final Provider<ServerManager> serverManagerProvider;

  public VidaModule_ProvideApolloClientFactory(VidaModule module,
      Provider<ServerManager> serverManagerProvider) {
    this.module = module;
    this.serverManagerProvider = serverManagerProvider;
  }

  /**
   * ServerManager is resolved first, on every call, before the module runs.
   */
  @Override
  public ApolloClient get() {
    return provideApolloClient(module, serverManagerProvider.get());
  }

  public static VidaModule_ProvideApolloClientFactory create(VidaModule module,
      Provider<ServerManager> serverManagerProvider) {
    return new VidaModule_ProvideApolloClientFactory(module, serverManagerProvider);
  }

  /**
   * A null client from the module ends in a NullPointerException here.
   */
  public static ApolloClient provideApolloClient(VidaModule instance, ServerManager serverManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(serverManager));
  }
}
