/*
 * Supplies the SplitStorageManager binding. get() fetches a StorageHelper from
 * storageHelperProvider and returns the non-null result of VidaModule.provideSplitStorageManage
 * for it.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.SplitStorageManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries Singleton scope metadata but keeps no cached manager, so repeated get() calls repeat the
 * module call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideSplitStorageManageFactory implements Factory<SplitStorageManager> {
  private final VidaModule module;

  private final Provider<StorageHelper> storageHelperProvider;

  /**
   * Stores both references unchecked, so a null one fails only when get() runs.
   */
  public VidaModule_ProvideSplitStorageManageFactory(VidaModule module,
      Provider<StorageHelper> storageHelperProvider) {
    this.module = module;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public SplitStorageManager get() {
    return provideSplitStorageManage(module, storageHelperProvider.get());
  }

  public static VidaModule_ProvideSplitStorageManageFactory create(VidaModule module,
      Provider<StorageHelper> storageHelperProvider) {
    return new VidaModule_ProvideSplitStorageManageFactory(module, storageHelperProvider);
  }

  /**
   * Shared by get() and by direct callers. checkNotNullFromProvides converts a null module return
   * into a NullPointerException.
   */
  public static SplitStorageManager provideSplitStorageManage(VidaModule instance,
      StorageHelper storageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplitStorageManage(storageHelper));
  }
}
