/*
 * Yields a UserProgramHelper built by VidaModule.provideUserProgramHelper from a StorageHelper and
 * a LoginManager. get draws from storageHelperProvider first and loginManagerProvider second, so
 * any work those providers do runs in that order, and then passes both values to the module.
 * create only stores the module and the providers, while provideUserProgramHelper does the
 * null-checked call with values already in hand.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.UserProgramHelper;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidaModule_ProvideUserProgramHelperFactory implements Factory<UserProgramHelper> {
    private final VidaModule module;
    private final Provider<StorageHelper> storageHelperProvider;
    private final Provider<LoginManager> loginManagerProvider;

    public VidaModule_ProvideUserProgramHelperFactory(VidaModule module, Provider<StorageHelper> storageHelperProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.storageHelperProvider = storageHelperProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    public static VidaModule_ProvideUserProgramHelperFactory create(VidaModule module, Provider<StorageHelper> storageHelperProvider, Provider<LoginManager> loginManagerProvider) {
        return new VidaModule_ProvideUserProgramHelperFactory(module, storageHelperProvider, loginManagerProvider);
    }

    public static UserProgramHelper provideUserProgramHelper(VidaModule module, StorageHelper storageHelper, LoginManager loginManager) {
        // If the module returns null this throws NullPointerException instead of passing null on.
        return Preconditions.checkNotNull(module.provideUserProgramHelper(storageHelper, loginManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProgramHelper get() {
        return provideUserProgramHelper(module, storageHelperProvider.get(), loginManagerProvider.get());
    }
}
