/*
 * Builds a RegistrationPersonalizeIntroScreenVM for Dagger. get() asks its provider for a
 * RegistrationContainerState and hands it to
 * RegistrationModule.provideRegistrationPersonalizeIntroScreenVM through the static helper below.
 * The constructor and create() only store the module and the provider, so nothing is resolved
 * until get() runs.
 */
package com.fentevia.client.registration;

import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationPersonalizeIntroScreenVM;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideRegistrationPersonalizeIntroScreenVMFactory implements Factory<RegistrationPersonalizeIntroScreenVM> {
  private final RegistrationModule module;

  private final Provider<RegistrationContainerState> containerStateProvider;

  public RegistrationModule_ProvideRegistrationPersonalizeIntroScreenVMFactory(
      RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider) {
    this.module = module;
    this.containerStateProvider = containerStateProvider;
  }

  @Override
  public RegistrationPersonalizeIntroScreenVM get() {
    // Each call resolves the provider again and runs the module method again. This factory adds no
    // caching, so two get() calls can yield two screen models.
    return provideRegistrationPersonalizeIntroScreenVM(module, containerStateProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationPersonalizeIntroScreenVMFactory create(
      RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider) {
    return new RegistrationModule_ProvideRegistrationPersonalizeIntroScreenVMFactory(module, containerStateProvider);
  }

  public static RegistrationPersonalizeIntroScreenVM provideRegistrationPersonalizeIntroScreenVM(
      RegistrationModule instance, RegistrationContainerState containerState) {
    // Dagger's checkNotNullFromProvides throws if the module returns null. Code that calls this
    // helper directly with its own module and state gets the same check.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationPersonalizeIntroScreenVM(containerState));
  }
}
