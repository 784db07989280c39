/*
 * Exposes a BrowseContentService by giving a BrowseContentServiceImp to
 * VidaModule.provideBrowseContentService and returning what the module hands back. The dependency
 * comes from a Provider at call time, and the module's result must be non-null. The Singleton
 * scope is only recorded as metadata on the class, because this factory stores nothing between
 * get() calls.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.BrowseContentService;
import com.fentevia.client.contenthome.server.BrowseContentServiceImp;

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
public final class VidaModule_ProvideBrowseContentServiceFactory implements Factory<BrowseContentService> {
  private final VidaModule module;

  // Asked for a new value on every get(), so whether the implementation is shared depends on this
  // provider.
  private final Provider<BrowseContentServiceImp> browseContentServiceProvider;

  public VidaModule_ProvideBrowseContentServiceFactory(VidaModule module,
      Provider<BrowseContentServiceImp> browseContentServiceProvider) {
    this.module = module;
    this.browseContentServiceProvider = browseContentServiceProvider;
  }

  @Override
  public BrowseContentService get() {
    return provideBrowseContentService(module, browseContentServiceProvider.get());
  }

  public static VidaModule_ProvideBrowseContentServiceFactory create(VidaModule module,
      Provider<BrowseContentServiceImp> browseContentServiceProvider) {
    return new VidaModule_ProvideBrowseContentServiceFactory(module, browseContentServiceProvider);
  }

  public static BrowseContentService provideBrowseContentService(VidaModule instance,
      BrowseContentServiceImp browseContentService) {
    // Usable without a factory instance. A null from the module becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowseContentService(browseContentService));
  }
}
