/*
 * Dagger factory that builds HistoricalDataPersistenceManagerImp from a StorageHelper provider.
 * The create method wraps the provider, and each get call asks it for a StorageHelper and hands
 * that to newInstance. The singleton scope named in the metadata is kept by the component that
 * uses this factory, not by the factory itself.
 */
package com.fentevia.client.metrics.repository;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class HistoricalDataPersistenceManagerImp_Factory implements Factory<HistoricalDataPersistenceManagerImp> {
  private final Provider<StorageHelper> storageHelperProvider;

  public HistoricalDataPersistenceManagerImp_Factory(Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public HistoricalDataPersistenceManagerImp get() {
    // Each call builds a new manager. Reusing one instance depends on the component caching the
    // result.
    return newInstance(storageHelperProvider.get());
  }

  public static HistoricalDataPersistenceManagerImp_Factory create(
      Provider<StorageHelper> storageHelperProvider) {
    return new HistoricalDataPersistenceManagerImp_Factory(storageHelperProvider);
  }

  public static HistoricalDataPersistenceManagerImp newInstance(StorageHelper storageHelper) {
    return new HistoricalDataPersistenceManagerImp(storageHelper);
  }
}
