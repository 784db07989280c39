/*
 * Builds FoodLogRxManagerImp objects for Dagger from a provider of its FoodLogService. create
 * wraps the provider and newInstance calls the constructor directly. get asks the provider for a
 * service at call time and passes it on, so each get call yields a new manager.
 */
package com.fentevia.client.nutrition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodLogRxManagerImp_Factory implements Factory<FoodLogRxManagerImp> {
    private final Provider<FoodLogRxManagerImp.FoodLogService> foodLogServiceProvider;

    public FoodLogRxManagerImp_Factory(Provider<FoodLogRxManagerImp.FoodLogService> foodLogServiceProvider) {
        this.foodLogServiceProvider = foodLogServiceProvider;
    }

    public static FoodLogRxManagerImp_Factory create(Provider<FoodLogRxManagerImp.FoodLogService> foodLogServiceProvider) {
        return new FoodLogRxManagerImp_Factory(foodLogServiceProvider);
    }

    public static FoodLogRxManagerImp newInstance(FoodLogRxManagerImp.FoodLogService foodLogService) {
        return new FoodLogRxManagerImp(foodLogService);
    }

    @Override
    public FoodLogRxManagerImp get() {
        return newInstance(this.foodLogServiceProvider.get());
    }
}
