/*
 * Constructs HistoricalDataRxManagerImp directly through its constructor, feeding it persistence,
 * login, service and action hero dependencies read from providers. Unlike the MessagingModule
 * factories, no module method sits in between and no null check is made, since a constructor call
 * cannot yield null. The scope metadata names javax.inject.Singleton, but this class keeps no
 * instance, so each get() builds a new object.
 */
package com.fentevia.client.metrics.manager;

import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManager;
import com.fentevia.client.metrics.repository.HistoricalDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HistoricalDataRxManagerImp_Factory implements Factory<HistoricalDataRxManagerImp> {
    // Persistence dependency, passed as the constructor's first argument, which is named
    // localStorage there.
    private final Provider<HistoricalDataPersistenceManager> localStorageProvider;

    private final Provider<LoginManager> loginManagerProvider;

    // Passed as the third constructor argument, between the login manager and the action hero
    // manager.
    private final Provider<HistoricalDataService> historicalDataServiceProvider;

    private final Provider<ActionHeroManager> actionHeroManagerProvider;

    public HistoricalDataRxManagerImp_Factory(
            Provider<HistoricalDataPersistenceManager> localStorageProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<HistoricalDataService> historicalDataServiceProvider,
            Provider<ActionHeroManager> actionHeroManagerProvider) {
        this.localStorageProvider = localStorageProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.historicalDataServiceProvider = historicalDataServiceProvider;
        this.actionHeroManagerProvider = actionHeroManagerProvider;
    }

    @Override
    public HistoricalDataRxManagerImp get() {
        // The four providers are read in constructor order, and their results go straight to
        // newInstance.
        return newInstance(localStorageProvider.get(), loginManagerProvider.get(), historicalDataServiceProvider.get(), actionHeroManagerProvider.get());
    }

    public static HistoricalDataRxManagerImp_Factory create(
            Provider<HistoricalDataPersistenceManager> localStorageProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<HistoricalDataService> historicalDataServiceProvider,
            Provider<ActionHeroManager> actionHeroManagerProvider) {
        return new HistoricalDataRxManagerImp_Factory(localStorageProvider, loginManagerProvider, historicalDataServiceProvider, actionHeroManagerProvider);
    }

    // Callers holding resolved dependencies can build the manager here without providers. This is
    // the same constructor call that get() makes.
    public static HistoricalDataRxManagerImp newInstance(
            HistoricalDataPersistenceManager localStorage, LoginManager loginManager,
            HistoricalDataService historicalDataService, ActionHeroManager actionHeroManager) {
        return new HistoricalDataRxManagerImp(localStorage, loginManager, historicalDataService, actionHeroManager);
    }
}
