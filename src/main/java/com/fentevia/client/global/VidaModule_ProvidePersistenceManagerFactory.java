/*
 * Builds the GoalPersistenceManager binding from a StorageHelper. get() fetches the helper from
 * its provider, passes it to VidaModule.providePersistenceManager and returns the non-null result.
 */
package com.fentevia.client.global;

import com.fentevia.client.goals.server.GoalPersistenceManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton value in the scope metadata is descriptive only. Nothing here caches, so repeated
 * get() calls reach the module each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvidePersistenceManagerFactory implements Factory<GoalPersistenceManager> {
  private final VidaModule module;

  private final Provider<StorageHelper> storageHelperProvider;

  /**
   * No argument checks are made; both references are stored as given.
   */
  public VidaModule_ProvidePersistenceManagerFactory(VidaModule module,
      Provider<StorageHelper> storageHelperProvider) {
    this.module = module;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public GoalPersistenceManager get() {
    return providePersistenceManager(module, storageHelperProvider.get());
  }

  public static VidaModule_ProvidePersistenceManagerFactory create(VidaModule module,
      Provider<StorageHelper> storageHelperProvider) {
    return new VidaModule_ProvidePersistenceManagerFactory(module, storageHelperProvider);
  }

  /**
   * Static form usable with an existing StorageHelper. It throws NullPointerException if the
   * module yields null.
   */
  public static GoalPersistenceManager providePersistenceManager(VidaModule instance,
      StorageHelper storageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(storageHelper));
  }
}
