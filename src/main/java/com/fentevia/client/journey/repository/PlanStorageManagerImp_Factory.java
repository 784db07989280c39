/*
 * Dagger factory that builds PlanStorageManagerImp around a StorageHelper taken from its provider.
 */
package com.fentevia.client.journey.repository;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PlanStorageManagerImp_Factory implements Factory<PlanStorageManagerImp> {
  private final Provider<StorageHelper> storageHelperProvider;

  public PlanStorageManagerImp_Factory(Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * The Singleton scope is recorded in the annotation, yet this method constructs a new instance
   * on every call. Reusing one instance depends on the component caching what this factory
   * returns.
   */
  @Override
  public PlanStorageManagerImp get() {
    return newInstance(storageHelperProvider.get());
  }

  public static PlanStorageManagerImp_Factory create(
      Provider<StorageHelper> storageHelperProvider) {
    return new PlanStorageManagerImp_Factory(storageHelperProvider);
  }

  /**
   * Passes the helper straight to the constructor without any check.
   */
  public static PlanStorageManagerImp newInstance(StorageHelper storageHelper) {
    return new PlanStorageManagerImp(storageHelper);
  }
}
