/*
 * Supplies ContentHomeManager by passing a ContentHomeManagerImp to
 * VidaModule.provideContentHomeManager. Construction just captures the module and the provider,
 * and get() performs the resolve, delegate and null-check steps in that order. The class is marked
 * with Singleton scope metadata, but no instance is cached here, so a single shared manager
 * depends on how the component wraps this factory.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.ContentHomeManager;
import com.fentevia.client.contenthome.server.ContentHomeManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideContentHomeManagerFactory implements Factory<ContentHomeManager> {
  private final VidaModule module;

  // Provider of the concrete implementation, fetched lazily inside get().
  private final Provider<ContentHomeManagerImp> contentHomeManagerProvider;

  public VidaModule_ProvideContentHomeManagerFactory(VidaModule module,
      Provider<ContentHomeManagerImp> contentHomeManagerProvider) {
    this.module = module;
    this.contentHomeManagerProvider = contentHomeManagerProvider;
  }

  @Override
  public ContentHomeManager get() {
    // The implementation is created or fetched before the module call because the module needs it
    // as its argument.
    return provideContentHomeManager(module, contentHomeManagerProvider.get());
  }

  public static VidaModule_ProvideContentHomeManagerFactory create(VidaModule module,
      Provider<ContentHomeManagerImp> contentHomeManagerProvider) {
    return new VidaModule_ProvideContentHomeManagerFactory(module, contentHomeManagerProvider);
  }

  public static ContentHomeManager provideContentHomeManager(VidaModule instance,
      ContentHomeManagerImp contentHomeManager) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentHomeManager(contentHomeManager));
  }
}
