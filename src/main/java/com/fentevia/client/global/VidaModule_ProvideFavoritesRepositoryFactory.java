/*
 * Supplies the app's FavoritesRepository through Dagger: get() asks the injected provider for a
 * FavoritesRepositoryImp and hands it to VidaModule.provideFavoritesRepository, whose result
 * becomes the binding. The static create and provideFavoritesRepository methods let callers build
 * the factory, or run the same module call without an instance. The Singleton scope is recorded in
 * metadata only, and the factory keeps no instance of its own.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.FavoritesRepository;
import com.fentevia.client.contenthome.server.FavoritesRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final VidaModule module;

  /**
   * Resolved lazily: the implementation is obtained only when get() runs, once per call.
   */
  private final Provider<FavoritesRepositoryImp> favoritesRepositoryProvider;

  public VidaModule_ProvideFavoritesRepositoryFactory(VidaModule module,
      Provider<FavoritesRepositoryImp> favoritesRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesRepository get() {
    return provideFavoritesRepository(module, favoritesRepositoryProvider.get());
  }

  public static VidaModule_ProvideFavoritesRepositoryFactory create(VidaModule module,
      Provider<FavoritesRepositoryImp> favoritesRepositoryProvider) {
    return new VidaModule_ProvideFavoritesRepositoryFactory(module, favoritesRepositoryProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(VidaModule module,
      FavoritesRepositoryImp favoritesRepositoryImp) {
    return Preconditions.checkNotNullFromProvides(module.provideFavoritesRepository(favoritesRepositoryImp));
  }
}
