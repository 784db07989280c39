/*
 * Builds FoodLogRxManagerImp.FoodLogService objects for Dagger from a StorageHelper provider.
 * create wraps the provider and newInstance runs the constructor with a given helper. get fetches
 * a helper from the provider only when called, so each get returns a new service around whatever
 * helper the provider then supplies.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodLogRxManagerImp_FoodLogService_Factory implements Factory<FoodLogRxManagerImp.FoodLogService> {
    private final Provider<StorageHelper> storageHelperProvider;

    public FoodLogRxManagerImp_FoodLogService_Factory(Provider<StorageHelper> provider) {
        this.storageHelperProvider = provider;
    }

    public static FoodLogRxManagerImp_FoodLogService_Factory create(Provider<StorageHelper> provider) {
        return new FoodLogRxManagerImp_FoodLogService_Factory(provider);
    }

    public static FoodLogRxManagerImp.FoodLogService newInstance(StorageHelper storageHelper) {
        return new FoodLogRxManagerImp.FoodLogService(storageHelper);
    }

    @Override
    public FoodLogRxManagerImp.FoodLogService get() {
        return newInstance(this.storageHelperProvider.get());
    }
}
