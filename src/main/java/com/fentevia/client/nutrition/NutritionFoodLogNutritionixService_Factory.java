/*
 * Supplies NutritionFoodLogNutritionixService objects to Dagger, each built around a
 * StorageHelper. The provider is stored unread until get, which pulls one helper and hands it to
 * newInstance. create is the same wrapping as the public constructor, and newInstance can also be
 * called with a helper obtained elsewhere.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionFoodLogNutritionixService_Factory implements Factory<NutritionFoodLogNutritionixService> {
    private final Provider<StorageHelper> storageHelperProvider;

    public NutritionFoodLogNutritionixService_Factory(Provider<StorageHelper> provider) {
        this.storageHelperProvider = provider;
    }

    public static NutritionFoodLogNutritionixService_Factory create(Provider<StorageHelper> provider) {
        return new NutritionFoodLogNutritionixService_Factory(provider);
    }

    public static NutritionFoodLogNutritionixService newInstance(StorageHelper storageHelper) {
        return new NutritionFoodLogNutritionixService(storageHelper);
    }

    @Override
    public NutritionFoodLogNutritionixService get() {
        return newInstance(this.storageHelperProvider.get());
    }
}
