/*
 * Provides DebugStorage by handing a DebugStorageImp to VidaModule.provideDebugStorage and
 * null-checking what comes back. The Singleton scope is recorded as metadata only, and each get()
 * repeats the full resolve and delegate sequence, because nothing is stored.
 */
package com.fentevia.client.global;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.debug.DebugStorageImp;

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
public final class VidaModule_ProvideDebugStorageFactory implements Factory<DebugStorage> {
  private final VidaModule module;

  // Source of the implementation, consulted on every get().
  private final Provider<DebugStorageImp> storageProvider;

  public VidaModule_ProvideDebugStorageFactory(VidaModule module,
      Provider<DebugStorageImp> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DebugStorage get() {
    return provideDebugStorage(module, storageProvider.get());
  }

  public static VidaModule_ProvideDebugStorageFactory create(VidaModule module,
      Provider<DebugStorageImp> storageProvider) {
    return new VidaModule_ProvideDebugStorageFactory(module, storageProvider);
  }

  public static DebugStorage provideDebugStorage(VidaModule instance, DebugStorageImp storage) {
    // Static so callers can skip the factory object. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugStorage(storage));
  }
}
