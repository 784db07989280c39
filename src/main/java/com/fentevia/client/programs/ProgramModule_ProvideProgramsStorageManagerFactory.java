/*
 * Turns a StorageHelper into a ProgramsStorageManager for Dagger. get pulls the helper from its
 * provider and hands it through the static method to ProgramModule.provideProgramsStorageManager,
 * and that result is checked for null.
 */
package com.fentevia.client.programs;

import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.manager.ProgramsStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
public final class ProgramModule_ProvideProgramsStorageManagerFactory implements Factory<ProgramsStorageManager> {
  private final ProgramModule module;

  private final Provider<StorageHelper> storageHelperProvider;

  public ProgramModule_ProvideProgramsStorageManagerFactory(ProgramModule module,
      Provider<StorageHelper> storageHelperProvider) {
    this.module = module;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public ProgramsStorageManager get() {
    // Each get calls the provider and the module again, and this class holds no cached manager
    // even though its scope metadata names ActivityScope.
    return provideProgramsStorageManager(module, storageHelperProvider.get());
  }

  public static ProgramModule_ProvideProgramsStorageManagerFactory create(ProgramModule module,
      Provider<StorageHelper> storageHelperProvider) {
    return new ProgramModule_ProvideProgramsStorageManagerFactory(module, storageHelperProvider);
  }

  public static ProgramsStorageManager provideProgramsStorageManager(ProgramModule module,
      StorageHelper storageHelper) {
    // A null from the module throws a NullPointerException here rather than reaching injected
    // fields.
    return Preconditions.checkNotNullFromProvides(module.provideProgramsStorageManager(storageHelper));
  }
}
