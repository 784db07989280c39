/*
 * Supplies VidaApolloClient by taking a VidaApolloClientImp from the injected provider and passing
 * it through VidaModule.provideVidaApolloClient, with the return value checked for null. The
 * factory holds only the module and that provider, both fixed at construction.
 */
package com.fentevia.client.global;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.Apollo.VidaApolloClientImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideVidaApolloClientFactory implements Factory<VidaApolloClient> {
  private final VidaModule module;

  private final Provider<VidaApolloClientImp> clientProvider;

  public VidaModule_ProvideVidaApolloClientFactory(VidaModule module,
      Provider<VidaApolloClientImp> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  // Repeated calls repeat both the provider lookup and the module call; any reuse of one client
  // comes from those, not from this class.
  @Override
  public VidaApolloClient get() {
    return provideVidaApolloClient(module, clientProvider.get());
  }

  public static VidaModule_ProvideVidaApolloClientFactory create(VidaModule module,
      Provider<VidaApolloClientImp> clientProvider) {
    return new VidaModule_ProvideVidaApolloClientFactory(module, clientProvider);
  }

  public static VidaApolloClient provideVidaApolloClient(VidaModule instance,
      VidaApolloClientImp client) {
    return Preconditions.checkNotNullFromProvides(instance.provideVidaApolloClient(client));
  }
}
