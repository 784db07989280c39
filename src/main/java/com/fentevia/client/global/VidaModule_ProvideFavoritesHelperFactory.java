/*
 * Supplies FavoritesHelper by handing a FavoritesHelperImp to VidaModule.provideFavoritesHelper
 * and returning the module's non-null result. The injected provider is used only inside get(), so
 * nothing is resolved at construction. The class is marked with Singleton scope metadata, yet it
 * keeps no helper between calls, so sharing one helper depends on how the component wraps this
 * factory.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.FavoritesHelperImp;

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
public final class VidaModule_ProvideFavoritesHelperFactory implements Factory<FavoritesHelper> {
  private final VidaModule module;

  // Asked for the implementation once per get() call.
  private final Provider<FavoritesHelperImp> favoritesHelperProvider;

  public VidaModule_ProvideFavoritesHelperFactory(VidaModule module,
      Provider<FavoritesHelperImp> favoritesHelperProvider) {
    this.module = module;
    this.favoritesHelperProvider = favoritesHelperProvider;
  }

  @Override
  public FavoritesHelper get() {
    return provideFavoritesHelper(module, favoritesHelperProvider.get());
  }

  public static VidaModule_ProvideFavoritesHelperFactory create(VidaModule module,
      Provider<FavoritesHelperImp> favoritesHelperProvider) {
    return new VidaModule_ProvideFavoritesHelperFactory(module, favoritesHelperProvider);
  }

  public static FavoritesHelper provideFavoritesHelper(VidaModule instance,
      FavoritesHelperImp favoritesHelper) {
    // Throws NullPointerException if the module returns null instead of a helper.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesHelper(favoritesHelper));
  }
}
