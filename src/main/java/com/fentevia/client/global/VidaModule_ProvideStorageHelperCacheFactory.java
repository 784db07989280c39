/*
 * Supplies the ConcurrentHashMap<String, Object> built by VidaModule.provideStorageHelperCache and
 * refuses a null result. Its only dependency is the module, so get() delegates straight to the
 * static provide method.
 */
package com.fentevia.client.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ConcurrentHashMap;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideStorageHelperCacheFactory implements Factory<ConcurrentHashMap<String, Object>> {
  private final VidaModule module;

  public VidaModule_ProvideStorageHelperCacheFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public ConcurrentHashMap<String, Object> get() {
    return provideStorageHelperCache(module);
  }

  public static VidaModule_ProvideStorageHelperCacheFactory create(VidaModule module) {
    return new VidaModule_ProvideStorageHelperCacheFactory(module);
  }

  // Called on every get(), so whether callers share one map depends on what the module method
  // returns; this class keeps only the module reference.
  public static ConcurrentHashMap<String, Object> provideStorageHelperCache(VidaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageHelperCache());
  }
}
