/*
 * Builds ProductionHabitManager instances through its constructor, passing a VidaApolloClient and
 * a LoginManager read from their providers. There is no module and no null check, because a
 * constructor call cannot yield null.
 */
package com.fentevia.client.habit.model;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks an unscoped binding, and get() constructs a new manager on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductionHabitManager_Factory implements Factory<ProductionHabitManager> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ProductionHabitManager_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ProductionHabitManager get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get());
  }

  public static ProductionHabitManager_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ProductionHabitManager_Factory(apolloClientProvider, loginManagerProvider);
  }

  public static ProductionHabitManager newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager) {
    // newInstance is public and static, so a caller that already holds the two values can build a
    // manager without providers.
    return new ProductionHabitManager(apolloClient, loginManager);
  }
}
