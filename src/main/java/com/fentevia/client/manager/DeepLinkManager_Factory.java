/*
 * Builds DeepLinkManager objects from persistence, storage-helper and login-manager providers,
 * each read once per get() and passed to newInstance. The factory keeps only the providers, so
 * creating it builds no dependency.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records singleton scope for DeepLinkManager, yet this class does no caching itself: every get()
 * constructs a new object, so keeping a single instance depends on whoever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
    private final Provider<PersistenceManager> persistenceManagerProvider;

    private final Provider<StorageHelper> storageHelperProvider;

    private final Provider<LoginManager> loginManagerProvider;

    public DeepLinkManager_Factory(Provider<PersistenceManager> persistenceManagerProvider,
                                   Provider<StorageHelper> storageHelperProvider,
                                   Provider<LoginManager> loginManagerProvider) {
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public DeepLinkManager get() {
        // All three dependencies are obtained eagerly here, including the LoginManager. By
        // contrast, LoginStorageManagerImp_Factory takes DeepLinkManager through a lazy handle.
        return newInstance(persistenceManagerProvider.get(), storageHelperProvider.get(), loginManagerProvider.get());
    }

    public static DeepLinkManager_Factory create(Provider<PersistenceManager> persistenceManagerProvider,
                                                 Provider<StorageHelper> storageHelperProvider,
                                                 Provider<LoginManager> loginManagerProvider) {
        return new DeepLinkManager_Factory(persistenceManagerProvider, storageHelperProvider, loginManagerProvider);
    }

    /**
     * Arguments pass straight to the constructor in the same order, with no checks of their own.
     */
    public static DeepLinkManager newInstance(PersistenceManager persistenceManager, StorageHelper storageHelper,
                                              LoginManager loginManager) {
        return new DeepLinkManager(persistenceManager, storageHelper, loginManager);
    }
}
