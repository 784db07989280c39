/*
 * Provides AnimationLoader as a Dagger Factory: get obtains an AnimationLoaderImp from
 * loaderProvider and hands it to VidaModule.provideAnimationLoader, returning that result. create
 * and the static provideAnimationLoader expose the same two steps for direct use.
 */
package com.fentevia.client.global;

import com.fentevia.client.util.AnimationLoader;
import com.fentevia.client.util.AnimationLoaderImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideAnimationLoaderFactory implements Factory<AnimationLoader> {
  private final VidaModule module;

  private final Provider<AnimationLoaderImp> loaderProvider;

  public VidaModule_ProvideAnimationLoaderFactory(VidaModule module,
      Provider<AnimationLoaderImp> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Nothing is cached here, so repeated calls reach the provider and the module again.
   */
  @Override
  public AnimationLoader get() {
    return provideAnimationLoader(module, loaderProvider.get());
  }

  public static VidaModule_ProvideAnimationLoaderFactory create(VidaModule module,
      Provider<AnimationLoaderImp> loaderProvider) {
    return new VidaModule_ProvideAnimationLoaderFactory(module, loaderProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static AnimationLoader provideAnimationLoader(VidaModule instance,
      AnimationLoaderImp loader) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnimationLoader(loader));
  }
}
