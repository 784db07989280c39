/*
 * Creates NutritionFoodLogRxService objects from a VidaApolloClient and a LoginManager. Both are
 * drawn from providers on each request. The empty scope annotation marks the binding as unscoped,
 * so each get() yields a separate service rather than a shared one.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NutritionFoodLogRxService_Factory implements Factory<NutritionFoodLogRxService> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public NutritionFoodLogRxService_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Fetches the Apollo client first and the login manager second, matching the order of the
   * service's constructor parameters.
   */
  @Override
  public NutritionFoodLogRxService get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static NutritionFoodLogRxService_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new NutritionFoodLogRxService_Factory(apolloClientProvider, loginManagerProvider);
  }

  /**
   * Builds a service directly from already-obtained objects, which skips the providers entirely.
   */
  public static NutritionFoodLogRxService newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    return new NutritionFoodLogRxService(apolloClient, loginManager);
  }
}
