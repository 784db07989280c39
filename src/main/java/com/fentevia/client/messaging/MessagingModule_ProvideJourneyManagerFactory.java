/*
 * Produces JourneyManager instances from five collaborators: a GoalManager, a LoginManager, a
 * MetricManager, a JourneyStorageManager and a HistoricalDataRxManager. get() resolves each one
 * through its provider and routes them through the static provideJourneyManager, which calls the
 * module and rejects a null result. Because the factory keeps no instance, repeated get() calls
 * invoke the module method each time. Sibling factories in this package produce GoalManager and
 * JourneyStorageManager from the same module.
 */
package com.fentevia.client.messaging;

import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.journey.repository.JourneyStorageManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingModule_ProvideJourneyManagerFactory implements Factory<JourneyManager> {
    private final MessagingModule module;

    // Supplies the GoalManager argument, a type that MessagingModule_ProvideGoalManagerFactory
    // also builds from this same module.
    private final Provider<GoalManager> goalManagerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<MetricManager> metricManagerProvider;

    // Provider of the journey storage layer, the type that
    // MessagingModule_ProvideStorageManagerFactory builds from a StorageHelper.
    private final Provider<JourneyStorageManager> storageManagerProvider;

    // Passed last to the module method, after the storage manager.
    private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

    public MessagingModule_ProvideJourneyManagerFactory(MessagingModule module,
            Provider<GoalManager> goalManagerProvider, Provider<LoginManager> loginManagerProvider,
            Provider<MetricManager> metricManagerProvider,
            Provider<JourneyStorageManager> storageManagerProvider,
            Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
        this.module = module;
        this.goalManagerProvider = goalManagerProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.metricManagerProvider = metricManagerProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    }

    @Override
    public JourneyManager get() {
        // All five providers are asked on every call, in argument order, before the module method
        // runs. An exception from any provider stops the later lookups.
        return provideJourneyManager(module, goalManagerProvider.get(), loginManagerProvider.get(), metricManagerProvider.get(), storageManagerProvider.get(), historicalDataRxManagerProvider.get());
    }

    public static MessagingModule_ProvideJourneyManagerFactory create(MessagingModule module,
            Provider<GoalManager> goalManagerProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<MetricManager> metricManagerProvider,
            Provider<JourneyStorageManager> storageManagerProvider,
            Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
        return new MessagingModule_ProvideJourneyManagerFactory(module, goalManagerProvider, loginManagerProvider, metricManagerProvider, storageManagerProvider, historicalDataRxManagerProvider);
    }

    public static JourneyManager provideJourneyManager(MessagingModule instance,
            GoalManager GoalManager, LoginManager loginManager, MetricManager metricManager,
            JourneyStorageManager storageManager,
            HistoricalDataRxManager historicalDataRxManager) {
        // Fails with a NullPointerException if the module's provideJourneyManager returns null. A
        // caller passing resolved objects directly gets the same check.
        return Preconditions.checkNotNullFromProvides(instance.provideJourneyManager(GoalManager, loginManager, metricManager, storageManager, historicalDataRxManager));
    }
}
