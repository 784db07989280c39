/*
 * Creates NutritionManager objects from an Apollo client, a login manager, a food-log service and
 * a StorageHelper, all taken from providers. Because the manager depends on
 * NutritionFoodLogRxService, each get() also pulls one of those services from its provider. When
 * that provider is unscoped, this builds a fresh service for every manager. The ActivityScope name
 * is only recorded here, since this factory holds no cached manager.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NutritionManager_Factory implements Factory<NutritionManager> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<NutritionFoodLogRxService> foodLogRxServiceProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public NutritionManager_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NutritionFoodLogRxService> foodLogRxServiceProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.foodLogRxServiceProvider = foodLogRxServiceProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * Calls the four providers in constructor-argument order. If any provider throws, no manager is
   * built and the later providers are not called.
   */
  @Override
  public NutritionManager get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get(), foodLogRxServiceProvider.get(), storageHelperProvider.get());
  }

  public static NutritionManager_Factory create(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NutritionFoodLogRxService> foodLogRxServiceProvider,
      Provider<StorageHelper> storageHelperProvider) {
    return new NutritionManager_Factory(apolloClientProvider, loginManagerProvider, foodLogRxServiceProvider, storageHelperProvider);
  }

  /**
   * The third argument is whatever the food-log service provider produced. It reaches the
   * NutritionManager constructor in third position, matching the order used by get().
   */
  public static NutritionManager newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager, NutritionFoodLogRxService foodLogDao,
      StorageHelper storageHelper) {
    return new NutritionManager(apolloClient, loginManager, foodLogDao, storageHelper);
  }
}
