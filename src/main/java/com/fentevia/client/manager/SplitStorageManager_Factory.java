/*
 * Dagger factory that builds a SplitStorageManager from a StorageHelper supplied by a Provider.
 * get() asks the provider for a helper and passes it to newInstance, so each call constructs a new
 * manager. The factory keeps no manager instance of its own.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SplitStorageManager_Factory implements Factory<SplitStorageManager> {
  /**
   * Read once per get() call, so each manager receives whatever helper the provider returns at
   * that moment.
   */
  private final Provider<StorageHelper> storageManagerProvider;

  public SplitStorageManager_Factory(Provider<StorageHelper> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SplitStorageManager get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SplitStorageManager_Factory create(Provider<StorageHelper> storageManagerProvider) {
    return new SplitStorageManager_Factory(storageManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a StorageHelper.
   */
  public static SplitStorageManager newInstance(StorageHelper storageManager) {
    return new SplitStorageManager(storageManager);
  }
}
