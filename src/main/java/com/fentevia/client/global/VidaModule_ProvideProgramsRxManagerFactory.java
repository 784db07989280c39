/*
 * Supplies the ProgramsRxManager binding. get() asks managerProvider for a ProgramsRxManagerImp,
 * lets VidaModule.provideProgramsRxManager produce the interface value, and rejects null.
 */
package com.fentevia.client.global;

import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.manager.ProgramsRxManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideProgramsRxManagerFactory implements Factory<ProgramsRxManager> {
  /**
   * Module instance whose provide method is invoked on every get(). It is stored without a null
   * check.
   */
  private final VidaModule module;

  private final Provider<ProgramsRxManagerImp> managerProvider;

  public VidaModule_ProvideProgramsRxManagerFactory(VidaModule module,
      Provider<ProgramsRxManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ProgramsRxManager get() {
    return provideProgramsRxManager(module, managerProvider.get());
  }

  /**
   * Static wrapper around the constructor; it does no validation and does not resolve the provider
   * early.
   */
  public static VidaModule_ProvideProgramsRxManagerFactory create(VidaModule module,
      Provider<ProgramsRxManagerImp> managerProvider) {
    return new VidaModule_ProvideProgramsRxManagerFactory(module, managerProvider);
  }

  /**
   * A NullPointerException here means the module method returned null.
   */
  public static ProgramsRxManager provideProgramsRxManager(VidaModule instance,
      ProgramsRxManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramsRxManager(manager));
  }
}
