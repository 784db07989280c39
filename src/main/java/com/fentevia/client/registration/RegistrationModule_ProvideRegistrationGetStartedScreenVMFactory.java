/*
 * Supplies RegistrationGetStartedScreenVM for Dagger from a RegistrationContainerState via
 * RegistrationModule.provideRegistrationGetStartedScreenVM. get() resolves the container state
 * provider and calls the module each time. The static method is the path
 * DaggerRegistrationComponent uses, passing in its shared container state. The empty ScopeMetadata
 * marks the binding as unscoped.
 */
package com.fentevia.client.registration;

import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationGetStartedScreenVM;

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
public final class RegistrationModule_ProvideRegistrationGetStartedScreenVMFactory implements Factory<RegistrationGetStartedScreenVM> {
  private final RegistrationModule module;

  private final Provider<RegistrationContainerState> containerStateProvider;

  public RegistrationModule_ProvideRegistrationGetStartedScreenVMFactory(
      RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider) {
    this.module = module;
    this.containerStateProvider = containerStateProvider;
  }

  @Override
  public RegistrationGetStartedScreenVM get() {
    // Whether repeated calls see the same container state depends only on the provider passed in;
    // in the registration component it is memoized.
    return provideRegistrationGetStartedScreenVM(module, containerStateProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationGetStartedScreenVMFactory create(
      RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider) {
    return new RegistrationModule_ProvideRegistrationGetStartedScreenVMFactory(module, containerStateProvider);
  }

  // Static so that a component holding a container state can build the view model without
  // constructing this factory.
  public static RegistrationGetStartedScreenVM provideRegistrationGetStartedScreenVM(
      RegistrationModule instance, RegistrationContainerState containerState) {
    // The module method must not return null; checkNotNullFromProvides turns a null into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationGetStartedScreenVM(containerState));
  }
}
