/*
 * Provides ExperimentClient by passing a SplitWrapper, not an implementation of ExperimentClient,
 * to VidaModule.provideExperimentClient, which returns the client. get() resolves the wrapper,
 * delegates and null-checks. The Singleton scope is only recorded as metadata, because no built
 * client is stored in this class.
 */
package com.fentevia.client.global;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class VidaModule_ProvideExperimentClientFactory implements Factory<ExperimentClient> {
  private final VidaModule module;

  // Source of the SplitWrapper handed to the module, resolved only when get() runs.
  private final Provider<SplitWrapper> splitProvider;

  public VidaModule_ProvideExperimentClientFactory(VidaModule module,
      Provider<SplitWrapper> splitProvider) {
    this.module = module;
    this.splitProvider = splitProvider;
  }

  @Override
  public ExperimentClient get() {
    return provideExperimentClient(module, splitProvider.get());
  }

  public static VidaModule_ProvideExperimentClientFactory create(VidaModule module,
      Provider<SplitWrapper> splitProvider) {
    return new VidaModule_ProvideExperimentClientFactory(module, splitProvider);
  }

  public static ExperimentClient provideExperimentClient(VidaModule instance,
      SplitWrapper split) {
    // Rejects a null client from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentClient(split));
  }
}
