/*
 * Supplies a RegistrationIntroScreenVM to Dagger by passing a RegistrationContainerState from its
 * provider to RegistrationModule.provideRegistrationIntroScreenVM. get() routes through the static
 * helper, so callers inside the graph and direct callers get the same null check, and create()
 * builds the factory from a module and a provider.
 */
package com.fentevia.client.registration;

import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationIntroScreenVM;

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
public final class RegistrationModule_ProvideRegistrationIntroScreenVMFactory implements Factory<RegistrationIntroScreenVM> {
  private final RegistrationModule module;

  private final Provider<RegistrationContainerState> containerStateProvider;

  public RegistrationModule_ProvideRegistrationIntroScreenVMFactory(RegistrationModule module,
      Provider<RegistrationContainerState> containerStateProvider) {
    this.module = module;
    this.containerStateProvider = containerStateProvider;
  }

  @Override
  public RegistrationIntroScreenVM get() {
    // The container state is fetched on every get(). Any reuse of one instance depends on how that
    // provider is bound, since this class keeps no cache.
    return provideRegistrationIntroScreenVM(module, containerStateProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationIntroScreenVMFactory create(
      RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider) {
    return new RegistrationModule_ProvideRegistrationIntroScreenVMFactory(module, containerStateProvider);
  }

  public static RegistrationIntroScreenVM provideRegistrationIntroScreenVM(RegistrationModule instance,
      RegistrationContainerState containerState) {
    // A null returned by the module method is stopped here with a NullPointerException, so it
    // never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationIntroScreenVM(containerState));
  }
}
