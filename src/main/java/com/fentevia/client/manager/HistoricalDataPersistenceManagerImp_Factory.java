/*
 * Builds a HistoricalDataPersistenceManagerImp from a StorageHelper taken from its provider.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import k.c.Factory;

import m.a.Provider;

public final class HistoricalDataPersistenceManagerImp_Factory
    implements Factory<HistoricalDataPersistenceManagerImp> {
  private final Provider<StorageHelper> storageHelperProvider;

  public HistoricalDataPersistenceManagerImp_Factory(
      Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public HistoricalDataPersistenceManagerImp get() {
    // The provider is asked again on every get call; whether that yields a shared or a new
    // StorageHelper depends on the provider.
    return newInstance(storageHelperProvider.get());
  }

  public static HistoricalDataPersistenceManagerImp_Factory create(
      Provider<StorageHelper> storageHelperProvider) {
    return new HistoricalDataPersistenceManagerImp_Factory(storageHelperProvider);
  }

  /**
   * Lets callers that already hold a StorageHelper construct the manager directly, without going
   * through a provider.
   */
  public static HistoricalDataPersistenceManagerImp newInstance(StorageHelper storageHelper) {
    return new HistoricalDataPersistenceManagerImp(storageHelper);
  }
}
