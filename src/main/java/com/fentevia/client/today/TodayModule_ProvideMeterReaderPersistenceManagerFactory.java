/*
 * Supplies a MeterReaderPersistenceManager to Dagger by taking a StorageHelper from its provider
 * and passing it to the TodayModule provide method, which must not return null. The static create
 * and provideMeterReaderPersistenceManager methods let generated code build the factory or run the
 * provision directly without a factory instance.
 */
package com.fentevia.client.today;

import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.today.model.MeterReaderPersistenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayModule_ProvideMeterReaderPersistenceManagerFactory implements Factory<MeterReaderPersistenceManager> {
    private final TodayModule module;
    private final Provider<StorageHelper> storageHelperProvider;

    public TodayModule_ProvideMeterReaderPersistenceManagerFactory(TodayModule todayModule, Provider<StorageHelper> provider) {
        this.module = todayModule;
        this.storageHelperProvider = provider;
    }

    public static TodayModule_ProvideMeterReaderPersistenceManagerFactory create(TodayModule todayModule, Provider<StorageHelper> provider) {
        return new TodayModule_ProvideMeterReaderPersistenceManagerFactory(todayModule, provider);
    }

    public static MeterReaderPersistenceManager provideMeterReaderPersistenceManager(TodayModule todayModule, StorageHelper storageHelper) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(todayModule.provideMeterReaderPersistenceManager(storageHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeterReaderPersistenceManager get() {
        TodayModule todayModule = this.module;
        // Each get() asks the provider for a StorageHelper and calls the module again, so this
        // factory caches nothing between calls.
        return provideMeterReaderPersistenceManager(todayModule, this.storageHelperProvider.get());
    }
}
