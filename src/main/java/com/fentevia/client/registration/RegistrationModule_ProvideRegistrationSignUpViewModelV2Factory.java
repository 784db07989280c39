/*
 * Builds a RegistrationSignUpFormV2 for Dagger from three inputs: the registration container
 * state, the LoginManager and the GlobalConfig. The constructor and create() only store the module
 * and the three providers. get() resolves all three providers and forwards them to the static
 * helper, which calls RegistrationModule.provideRegistrationSignUpViewModelV2 and rejects a null
 * result.
 */
package com.fentevia.client.registration;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationSignUpFormV2;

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
public final class RegistrationModule_ProvideRegistrationSignUpViewModelV2Factory implements Factory<RegistrationSignUpFormV2> {
  private final RegistrationModule module;

  private final Provider<RegistrationContainerState> containerStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  public RegistrationModule_ProvideRegistrationSignUpViewModelV2Factory(RegistrationModule module,
      Provider<RegistrationContainerState> containerStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<GlobalConfig> globalConfigProvider) {
    this.module = module;
    this.containerStateProvider = containerStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.globalConfigProvider = globalConfigProvider;
  }

  @Override
  public RegistrationSignUpFormV2 get() {
    // Java evaluates the arguments left to right: container state, then login manager, then global
    // config. If one provider throws, the later providers are not called and no form is built.
    return provideRegistrationSignUpViewModelV2(module, containerStateProvider.get(), loginManagerProvider.get(), globalConfigProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationSignUpViewModelV2Factory create(
      RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<GlobalConfig> globalConfigProvider) {
    return new RegistrationModule_ProvideRegistrationSignUpViewModelV2Factory(module, containerStateProvider, loginManagerProvider, globalConfigProvider);
  }

  public static RegistrationSignUpFormV2 provideRegistrationSignUpViewModelV2(
      RegistrationModule instance, RegistrationContainerState containerState,
      LoginManager loginManager, GlobalConfig globalConfig) {
    // The module method receives the three values exactly as resolved, with no checks of its own
    // here. Only its return value is checked for null, and a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSignUpViewModelV2(containerState, loginManager, globalConfig));
  }
}
