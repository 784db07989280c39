/*
 * Builds LoginStorageManagerImp from four providers. In get(), the storage helper and global
 * config are resolved immediately. The deep-link manager and apollo client are handed over as lazy
 * handles that are only built when the manager first reads them. Until get() runs, the factory
 * holds nothing but the providers.
 */
package com.fentevia.client.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; get() builds a fresh instance on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginStorageManagerImp_Factory implements Factory<LoginStorageManagerImp> {
    private final Provider<StorageHelper> storageHelperProvider;

    private final Provider<GlobalConfig> globalConfigProvider;

    /**
     * DeepLinkManager_Factory needs a LoginManager, which in turn takes a LoginStorageManager.
     * This dependency is therefore taken lazily and is not built while this object is being
     * constructed.
     */
    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<VidaApolloClient> apolloClientProvider;

    public LoginStorageManagerImp_Factory(Provider<StorageHelper> storageHelperProvider,
                                          Provider<GlobalConfig> globalConfigProvider,
                                          Provider<DeepLinkManager> deepLinkManagerProvider,
                                          Provider<VidaApolloClient> apolloClientProvider) {
        this.storageHelperProvider = storageHelperProvider;
        this.globalConfigProvider = globalConfigProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public LoginStorageManagerImp get() {
        // DoubleCheck.lazy defers the provider call to the handle's first get(), and later get()
        // calls on the same handle return that first value.
        return newInstance(storageHelperProvider.get(), globalConfigProvider.get(), DoubleCheck.lazy(deepLinkManagerProvider), DoubleCheck.lazy(apolloClientProvider));
    }

    public static LoginStorageManagerImp_Factory create(Provider<StorageHelper> storageHelperProvider,
                                                        Provider<GlobalConfig> globalConfigProvider,
                                                        Provider<DeepLinkManager> deepLinkManagerProvider,
                                                        Provider<VidaApolloClient> apolloClientProvider) {
        return new LoginStorageManagerImp_Factory(storageHelperProvider, globalConfigProvider, deepLinkManagerProvider, apolloClientProvider);
    }

    /**
     * Order here must match the LoginStorageManagerImp constructor: the two resolved objects
     * first, then the two Lazy handles.
     */
    public static LoginStorageManagerImp newInstance(StorageHelper storageHelper,
                                                     GlobalConfig globalConfig,
                                                     Lazy<DeepLinkManager> deepLinkManager,
                                                     Lazy<VidaApolloClient> apolloClient) {
        return new LoginStorageManagerImp(storageHelper, globalConfig, deepLinkManager, apolloClient);
    }
}
