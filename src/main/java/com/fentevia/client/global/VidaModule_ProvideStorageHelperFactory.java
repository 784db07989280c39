/*
 * Hands out StorageHelper instances: get() obtains a StorageHelperImp from its provider, lets
 * VidaModule.provideStorageHelper return it under the StorageHelper interface, and fails fast on
 * null. The factory can be built through create or the constructor, and both take the module and
 * the provider.
 */
package com.fentevia.client.global;

import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.persistence.disk.StorageHelperImp;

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
public final class VidaModule_ProvideStorageHelperFactory implements Factory<StorageHelper> {
  private final VidaModule module;

  private final Provider<StorageHelperImp> storageHelperImpProvider;

  public VidaModule_ProvideStorageHelperFactory(VidaModule module,
      Provider<StorageHelperImp> storageHelperImpProvider) {
    this.module = module;
    this.storageHelperImpProvider = storageHelperImpProvider;
  }

  // The provider is consulted first because its value is the module method's argument; if it
  // throws, the module method is never reached.
  @Override
  public StorageHelper get() {
    return provideStorageHelper(module, storageHelperImpProvider.get());
  }

  public static VidaModule_ProvideStorageHelperFactory create(VidaModule module,
      Provider<StorageHelperImp> storageHelperImpProvider) {
    return new VidaModule_ProvideStorageHelperFactory(module, storageHelperImpProvider);
  }

  public static StorageHelper provideStorageHelper(VidaModule instance,
      StorageHelperImp storageHelperImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageHelper(storageHelperImp));
  }
}
