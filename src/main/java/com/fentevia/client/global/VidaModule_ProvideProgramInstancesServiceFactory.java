/*
 * Supplies the ProgramInstancesService binding from a ProgramInstancesServiceImp obtained through
 * its provider. The implementation is routed through VidaModule.provideProgramInstancesService and
 * checked for null before it is returned.
 */
package com.fentevia.client.global;

import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.programs.manager.ProgramInstancesServiceImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. The class stores the module and the provider and
 * nothing else, so each get() makes a fresh module call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideProgramInstancesServiceFactory implements Factory<ProgramInstancesService> {
  private final VidaModule module;

  /**
   * Resolved lazily, once per get(), and never in the constructor.
   */
  private final Provider<ProgramInstancesServiceImp> programInstancesServiceProvider;

  public VidaModule_ProvideProgramInstancesServiceFactory(VidaModule module,
      Provider<ProgramInstancesServiceImp> programInstancesServiceProvider) {
    this.module = module;
    this.programInstancesServiceProvider = programInstancesServiceProvider;
  }

  @Override
  public ProgramInstancesService get() {
    return provideProgramInstancesService(module, programInstancesServiceProvider.get());
  }

  public static VidaModule_ProvideProgramInstancesServiceFactory create(VidaModule module,
      Provider<ProgramInstancesServiceImp> programInstancesServiceProvider) {
    return new VidaModule_ProvideProgramInstancesServiceFactory(module, programInstancesServiceProvider);
  }

  /**
   * Shared by get() and by direct callers, so both paths apply the same null check, which throws
   * NullPointerException.
   */
  public static ProgramInstancesService provideProgramInstancesService(VidaModule instance,
      ProgramInstancesServiceImp programInstancesService) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramInstancesService(programInstancesService));
  }
}
