/*
 * Produces a RegistrationSignUpForm from the RegistrationContainerState and the LoginManager by
 * delegating to RegistrationModule. Although the method is named
 * provideRegistrationSignUpViewModel, it returns a RegistrationSignUpForm. get fetches both
 * dependencies from their providers and hands them to the static method, which calls the module
 * and rejects a null result.
 */
package com.fentevia.client.registration;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationSignUpForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvideRegistrationSignUpViewModelFactory implements Factory<RegistrationSignUpForm> {
    private final Provider<RegistrationContainerState> containerStateProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final RegistrationModule module;

    public RegistrationModule_ProvideRegistrationSignUpViewModelFactory(RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.containerStateProvider = containerStateProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    /**
     * Each call fetches both dependencies anew and asks the module for a new result, with no
     * caching in this factory.
     */
    public RegistrationSignUpForm get() {
        return provideRegistrationSignUpViewModel(this.module, this.containerStateProvider.get(), this.loginManagerProvider.get());
    }

    public static RegistrationModule_ProvideRegistrationSignUpViewModelFactory create(RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider, Provider<LoginManager> loginManagerProvider) {
        return new RegistrationModule_ProvideRegistrationSignUpViewModelFactory(module, containerStateProvider, loginManagerProvider);
    }

    public static RegistrationSignUpForm provideRegistrationSignUpViewModel(RegistrationModule instance, RegistrationContainerState containerState, LoginManager loginManager) {
        // A null from the module is turned into a NullPointerException with this message, so
        // callers never receive null.
        return (RegistrationSignUpForm) Preconditions.checkNotNull(instance.provideRegistrationSignUpViewModel(containerState, loginManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
