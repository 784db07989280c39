/*
 * Builds BelnovelPersistenceManagerImp objects from a StorageHelper provider. get() resolves the
 * helper and passes it to newInstance, which calls the constructor directly.
 */
package com.fentevia.client.belnovel.models;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope marks BelnovelPersistenceManagerImp as unscoped. Each get() builds a new instance
 * around whatever StorageHelper the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BelnovelPersistenceManagerImp_Factory implements Factory<BelnovelPersistenceManagerImp> {
  /**
   * The helper is kept as a provider, so it is looked up on each get() and not once when the
   * factory is made.
   */
  private final Provider<StorageHelper> storageHelperProvider;

  public BelnovelPersistenceManagerImp_Factory(Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public BelnovelPersistenceManagerImp get() {
    // If storageHelperProvider.get() throws, no BelnovelPersistenceManagerImp is created and the
    // exception reaches the caller of get().
    return newInstance(storageHelperProvider.get());
  }

  public static BelnovelPersistenceManagerImp_Factory create(
      Provider<StorageHelper> storageHelperProvider) {
    // This is interchangeable with the constructor and gives callers a static entry point.
    return new BelnovelPersistenceManagerImp_Factory(storageHelperProvider);
  }

  /** Proxies {@link BelnovelPersistenceManagerImp#BelnovelPersistenceManagerImp(StorageHelper)}. */
  public static BelnovelPersistenceManagerImp newInstance(StorageHelper storageHelper) {
    // Because this is public and static, a caller that already holds a StorageHelper can build the
    // object without any factory or provider.
    return new BelnovelPersistenceManagerImp(storageHelper);
  }
}
