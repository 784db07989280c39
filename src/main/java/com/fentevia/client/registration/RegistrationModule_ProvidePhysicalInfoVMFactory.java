/*
 * Supplies PhysicalInfoVM for Dagger by calling RegistrationModule.providePhysicalInfoVM with a
 * container state and a login manager. get() pulls both from providers on each call. The static
 * providePhysicalInfoVM lets generated components pass values they already hold, as
 * DaggerRegistrationComponent does with its memoized container state. The empty ScopeMetadata
 * means the binding is unscoped, so a new view model is produced each time.
 */
package com.fentevia.client.registration;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.registration.model.PhysicalInfoVM;
import com.fentevia.client.registration.model.RegistrationContainerState;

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
public final class RegistrationModule_ProvidePhysicalInfoVMFactory implements Factory<PhysicalInfoVM> {
  private final RegistrationModule module;

  private final Provider<RegistrationContainerState> containerStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RegistrationModule_ProvidePhysicalInfoVMFactory(RegistrationModule module,
      Provider<RegistrationContainerState> containerStateProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.containerStateProvider = containerStateProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PhysicalInfoVM get() {
    // No caching here: two get() calls invoke the module twice and may yield two distinct view
    // models, even if both share the same container state.
    return providePhysicalInfoVM(module, containerStateProvider.get(), loginManagerProvider.get());
  }

  public static RegistrationModule_ProvidePhysicalInfoVMFactory create(RegistrationModule module,
      Provider<RegistrationContainerState> containerStateProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RegistrationModule_ProvidePhysicalInfoVMFactory(module, containerStateProvider, loginManagerProvider);
  }

  public static PhysicalInfoVM providePhysicalInfoVM(RegistrationModule instance,
      RegistrationContainerState containerState, LoginManager loginManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a view model is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePhysicalInfoVM(containerState, loginManager));
  }
}
