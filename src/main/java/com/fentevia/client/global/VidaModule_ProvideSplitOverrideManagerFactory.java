/*
 * Supplies the SplitOverrideManager binding from a StorageHelper. get() resolves the helper
 * through its provider, hands it to VidaModule.provideSplitOverrideManager and returns the result
 * if it is non-null.
 */
package com.fentevia.client.global;

import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears as scope metadata only. This class stores no manager, so every get() invokes
 * the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideSplitOverrideManagerFactory implements Factory<SplitOverrideManager> {
  private final VidaModule module;

  /**
   * Read on every get() and not at construction, so the helper is obtained only when the manager
   * is requested.
   */
  private final Provider<StorageHelper> storageHelperProvider;

  public VidaModule_ProvideSplitOverrideManagerFactory(VidaModule module,
      Provider<StorageHelper> storageHelperProvider) {
    this.module = module;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public SplitOverrideManager get() {
    return provideSplitOverrideManager(module, storageHelperProvider.get());
  }

  public static VidaModule_ProvideSplitOverrideManagerFactory create(VidaModule module,
      Provider<StorageHelper> storageHelperProvider) {
    return new VidaModule_ProvideSplitOverrideManagerFactory(module, storageHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SplitOverrideManager provideSplitOverrideManager(VidaModule instance,
      StorageHelper storageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplitOverrideManager(storageHelper));
  }
}
