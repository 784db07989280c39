/*
 * Builds SplitOverrideManager objects for Dagger from a single StorageHelper provider, which get()
 * resolves on each call and hands to newInstance.
 */
package com.fentevia.client.global.experiment;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the singleton-marked factories in this package, this scope annotation carries no scope
 * name, and get() returns a new manager every time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitOverrideManager_Factory implements Factory<SplitOverrideManager> {
  private final Provider<StorageHelper> storageManagerProvider;

  public SplitOverrideManager_Factory(Provider<StorageHelper> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SplitOverrideManager get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SplitOverrideManager_Factory create(
      Provider<StorageHelper> storageManagerProvider) {
    return new SplitOverrideManager_Factory(storageManagerProvider);
  }

  public static SplitOverrideManager newInstance(StorageHelper storageManager) {
    return new SplitOverrideManager(storageManager);
  }
}
