/*
 * Builds a RegistrationPushNotificationScreenVM from the shared RegistrationContainerState and the
 * LoginManager by delegating to RegistrationModule. get pulls both dependencies from their
 * providers and passes them, with the module, to the static
 * provideRegistrationPushNotificationScreenVM. That method calls the module's method of the same
 * name and throws if the module returns null.
 */
package com.fentevia.client.registration;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationPushNotificationScreenVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvideRegistrationPushNotificationScreenVMFactory implements Factory<RegistrationPushNotificationScreenVM> {
    private final Provider<RegistrationContainerState> containerStateProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final RegistrationModule module;

    public RegistrationModule_ProvideRegistrationPushNotificationScreenVMFactory(RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.containerStateProvider = containerStateProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    /**
     * The container state is fetched before the login manager, and both are fetched again on every
     * call. No instance is kept here, so whether screens share one view model is decided by the
     * providers and the module.
     */
    public RegistrationPushNotificationScreenVM get() {
        return provideRegistrationPushNotificationScreenVM(this.module, this.containerStateProvider.get(), this.loginManagerProvider.get());
    }

    public static RegistrationModule_ProvideRegistrationPushNotificationScreenVMFactory create(RegistrationModule module, Provider<RegistrationContainerState> containerStateProvider, Provider<LoginManager> loginManagerProvider) {
        return new RegistrationModule_ProvideRegistrationPushNotificationScreenVMFactory(module, containerStateProvider, loginManagerProvider);
    }

    public static RegistrationPushNotificationScreenVM provideRegistrationPushNotificationScreenVM(RegistrationModule instance, RegistrationContainerState containerState, LoginManager loginManager) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
        // this message.
        return (RegistrationPushNotificationScreenVM) Preconditions.checkNotNull(instance.provideRegistrationPushNotificationScreenVM(containerState, loginManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
