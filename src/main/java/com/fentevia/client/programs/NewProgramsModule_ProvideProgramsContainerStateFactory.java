/*
 * Adapts the module's provideProgramsContainerState method to a Factory. get() resolves a
 * ProgramsRxManager and an ExperimentClient from their providers, then hands both to the module
 * through the static helper, which rejects a null result. Callers that already hold both
 * dependencies can call the static helper directly and skip the providers.
 */
package com.fentevia.client.programs;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records the activity scope, but this factory still builds a new state on every
 * get(); the single-instance behaviour comes from the DoubleCheck wrapper the component puts
 * around it.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewProgramsModule_ProvideProgramsContainerStateFactory implements Factory<ProgramsContainerState> {
  private final NewProgramsModule module;

  private final Provider<ProgramsRxManager> programsRxManagerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  public NewProgramsModule_ProvideProgramsContainerStateFactory(NewProgramsModule module,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    this.module = module;
    this.programsRxManagerProvider = programsRxManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
  }

  @Override
  public ProgramsContainerState get() {
    // Both providers are asked on every call, so a fresh manager and client may be passed each
    // time unless their sources cache them.
    return provideProgramsContainerState(module, programsRxManagerProvider.get(), experimentClientProvider.get());
  }

  public static NewProgramsModule_ProvideProgramsContainerStateFactory create(
      NewProgramsModule module, Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    return new NewProgramsModule_ProvideProgramsContainerStateFactory(module, programsRxManagerProvider, experimentClientProvider);
  }

  public static ProgramsContainerState provideProgramsContainerState(NewProgramsModule module,
      ProgramsRxManager programsRxManager, ExperimentClient experimentClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null state never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(module.provideProgramsContainerState(programsRxManager, experimentClient));
  }
}
