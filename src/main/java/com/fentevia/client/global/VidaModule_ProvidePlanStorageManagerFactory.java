/*
 * Supplies the PlanStorageManager binding by taking a PlanStorageManagerImp from its provider and
 * returning whatever VidaModule.providePlanStorageManager makes of it, provided it is not null.
 */
package com.fentevia.client.global;

import com.fentevia.client.journey.repository.PlanStorageManager;
import com.fentevia.client.journey.repository.PlanStorageManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked with Singleton scope metadata, yet the factory keeps no cached value and calls the
 * provider and module anew on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvidePlanStorageManagerFactory implements Factory<PlanStorageManager> {
  private final VidaModule module;

  private final Provider<PlanStorageManagerImp> managerProvider;

  public VidaModule_ProvidePlanStorageManagerFactory(VidaModule module,
      Provider<PlanStorageManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PlanStorageManager get() {
    return providePlanStorageManager(module, managerProvider.get());
  }

  /**
   * Equivalent to the constructor. Neither argument is checked, so nulls surface only when get()
   * runs.
   */
  public static VidaModule_ProvidePlanStorageManagerFactory create(VidaModule module,
      Provider<PlanStorageManagerImp> managerProvider) {
    return new VidaModule_ProvidePlanStorageManagerFactory(module, managerProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static PlanStorageManager providePlanStorageManager(VidaModule instance,
      PlanStorageManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlanStorageManager(manager));
  }
}
