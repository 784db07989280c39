/*
 * Builds BehaviorMetricGroupManagerImp objects. get() draws one value from each of the two stored
 * providers and passes them to newInstance, which calls the constructor; create wraps the
 * providers in a factory without calling them.
 */
package com.fentevia.client.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.goals.server.GoalsStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope name, and get() caches nothing, so every call returns a new
 * manager and queries both providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BehaviorMetricGroupManagerImp_Factory implements Factory<BehaviorMetricGroupManagerImp> {
    private final Provider<VidaApolloClient> apolloClientProvider;

    private final Provider<GoalsStorageManager> goalsStorageManagerProvider;

    public BehaviorMetricGroupManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
                                                 Provider<GoalsStorageManager> goalsStorageManagerProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.goalsStorageManagerProvider = goalsStorageManagerProvider;
    }

    @Override
    public BehaviorMetricGroupManagerImp get() {
        return newInstance(apolloClientProvider.get(), goalsStorageManagerProvider.get());
    }

    public static BehaviorMetricGroupManagerImp_Factory create(
            Provider<VidaApolloClient> apolloClientProvider,
            Provider<GoalsStorageManager> goalsStorageManagerProvider) {
        return new BehaviorMetricGroupManagerImp_Factory(apolloClientProvider, goalsStorageManagerProvider);
    }

    /**
     * Takes already-built dependencies, so a manager can be constructed directly without any
     * providers, with arguments in the constructor's order.
     */
    public static BehaviorMetricGroupManagerImp newInstance(VidaApolloClient apolloClient,
                                                            GoalsStorageManager goalsStorageManager) {
        return new BehaviorMetricGroupManagerImp(apolloClient, goalsStorageManager);
    }
}
