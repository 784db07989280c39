/*
 * Builds ProgramsContainerStateImp objects from three providers for LoginManager,
 * ProgramsRxManager and StorageHelper. get resolves all three and passes them to newInstance,
 * which calls the constructor, so each get call yields a fresh ProgramsContainerStateImp. create
 * and the constructor only store the providers.
 */
package com.fentevia.client.programs.model;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.manager.ProgramsRxManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsContainerStateImp_Factory implements Factory<ProgramsContainerStateImp> {
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<ProgramsRxManager> programMangerProvider;
    private final Provider<StorageHelper> storageHelperProvider;

    public ProgramsContainerStateImp_Factory(Provider<LoginManager> loginManagerProvider,
                                             Provider<ProgramsRxManager> programMangerProvider,
                                             Provider<StorageHelper> storageHelperProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.programMangerProvider = programMangerProvider;
        this.storageHelperProvider = storageHelperProvider;
    }

    @Override
    public ProgramsContainerStateImp get() {
        // The provider get calls run in the order written: login manager, then program manager,
        // then storage helper.
        return newInstance(loginManagerProvider.get(), programMangerProvider.get(), storageHelperProvider.get());
    }

    public static ProgramsContainerStateImp_Factory create(
            Provider<LoginManager> loginManagerProvider,
            Provider<ProgramsRxManager> programMangerProvider,
            Provider<StorageHelper> storageHelperProvider) {
        return new ProgramsContainerStateImp_Factory(loginManagerProvider, programMangerProvider,
                storageHelperProvider);
    }

    /**
     * Takes resolved values rather than providers. Here programMangerProvider is a
     * ProgramsRxManager instance, passed straight through as the constructor's second argument.
     */
    public static ProgramsContainerStateImp newInstance(
            LoginManager loginManager,
            ProgramsRxManager programMangerProvider,
            StorageHelper storageHelper) {
        return new ProgramsContainerStateImp(loginManager, programMangerProvider, storageHelper);
    }
}
