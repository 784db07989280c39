/*
 * Dagger factory that builds PersistenceManager from three providers, fetching the application,
 * Gson and StorageHelper on each get() call and passing them to the constructor.
 */
package com.fentevia.client.manager;

import com.google.gson.Gson;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope; this factory itself keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceManager_Factory implements Factory<PersistenceManager> {
  private final Provider<VidaApplication> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public PersistenceManager_Factory(Provider<VidaApplication> applicationProvider,
      Provider<Gson> gsonProvider, Provider<StorageHelper> storageHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public PersistenceManager get() {
    // Each call constructs a new manager, and that constructor registers another logout observer.
    return newInstance(applicationProvider.get(), gsonProvider.get(), storageHelperProvider.get());
  }

  public static PersistenceManager_Factory create(Provider<VidaApplication> applicationProvider,
      Provider<Gson> gsonProvider, Provider<StorageHelper> storageHelperProvider) {
    return new PersistenceManager_Factory(applicationProvider, gsonProvider, storageHelperProvider);
  }

  // Static so generated code can construct the manager from ready dependencies without creating a
  // factory.
  public static PersistenceManager newInstance(VidaApplication application, Gson gson,
      StorageHelper storageHelper) {
    return new PersistenceManager(application, gson, storageHelper);
  }
}
