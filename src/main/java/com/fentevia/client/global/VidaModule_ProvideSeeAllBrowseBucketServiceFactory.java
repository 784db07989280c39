/*
 * Supplies the SeeAllBrowseBucketService binding. It fetches a SeeAllBrowseBucketServiceImp from
 * its provider, passes it to VidaModule.provideSeeAllBrowseBucketService, and returns the result
 * once it is known to be non-null.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService;
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketServiceImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as scope metadata only. This class holds no result, so calling get() twice
 * invokes the module twice.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideSeeAllBrowseBucketServiceFactory implements Factory<SeeAllBrowseBucketService> {
  private final VidaModule module;

  /**
   * Consulted on each get() rather than at construction, which defers building the implementation
   * until first use.
   */
  private final Provider<SeeAllBrowseBucketServiceImp> seeAllBrowseBucketServiceProvider;

  public VidaModule_ProvideSeeAllBrowseBucketServiceFactory(VidaModule module,
      Provider<SeeAllBrowseBucketServiceImp> seeAllBrowseBucketServiceProvider) {
    this.module = module;
    this.seeAllBrowseBucketServiceProvider = seeAllBrowseBucketServiceProvider;
  }

  @Override
  public SeeAllBrowseBucketService get() {
    return provideSeeAllBrowseBucketService(module, seeAllBrowseBucketServiceProvider.get());
  }

  public static VidaModule_ProvideSeeAllBrowseBucketServiceFactory create(VidaModule module,
      Provider<SeeAllBrowseBucketServiceImp> seeAllBrowseBucketServiceProvider) {
    return new VidaModule_ProvideSeeAllBrowseBucketServiceFactory(module, seeAllBrowseBucketServiceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static SeeAllBrowseBucketService provideSeeAllBrowseBucketService(VidaModule instance,
      SeeAllBrowseBucketServiceImp seeAllBrowseBucketService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeeAllBrowseBucketService(seeAllBrowseBucketService));
  }
}
