/*
 * Supplies the PlanManager binding. Each get() pulls a PlanManagerImp from managerProvider and
 * passes it through VidaModule.providePlanManager, failing fast on a null result.
 */
package com.fentevia.client.global;

import com.fentevia.client.journey.repository.PlanManager;
import com.fentevia.client.journey.repository.PlanManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvidePlanManagerFactory implements Factory<PlanManager> {
  private final VidaModule module;

  /**
   * Source of the implementation. It is read on every get() and never during construction, so the
   * dependency is resolved lazily.
   */
  private final Provider<PlanManagerImp> managerProvider;

  public VidaModule_ProvidePlanManagerFactory(VidaModule module,
      Provider<PlanManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PlanManager get() {
    return providePlanManager(module, managerProvider.get());
  }

  public static VidaModule_ProvidePlanManagerFactory create(VidaModule module,
      Provider<PlanManagerImp> managerProvider) {
    return new VidaModule_ProvidePlanManagerFactory(module, managerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module return into a NullPointerException rather than
   * passing null on to consumers.
   */
  public static PlanManager providePlanManager(VidaModule instance, PlanManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlanManager(manager));
  }
}
