/*
 * Builds CustomerTaskManager objects for Dagger by pulling a persistence manager, an experiment
 * client and an ActionHeroManager from three providers and passing them to the constructor. The
 * container calls create once with the providers, then get each time an instance is wanted.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.PersistenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata; get itself constructs a fresh object on
 * every call, so any caching has to come from whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerTaskManager_Factory implements Factory<CustomerTaskManager> {
  // Each provider is read only in get, so dependencies are resolved lazily, at the moment an
  // instance is requested.
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public CustomerTaskManager_Factory(Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  @Override
  public CustomerTaskManager get() {
    // Calls the three providers in constructor-argument order and hands the results to
    // newInstance.
    return newInstance(persistenceManagerProvider.get(), experimentClientProvider.get(), actionHeroManagerProvider.get());
  }

  // Static entry point used in place of the constructor; it allocates a new factory for each call,
  // unlike factories with no dependencies.
  public static CustomerTaskManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new CustomerTaskManager_Factory(persistenceManagerProvider, experimentClientProvider, actionHeroManagerProvider);
  }

  // Direct construction path that skips the providers, usable when the three dependencies are
  // already in hand.
  public static CustomerTaskManager newInstance(PersistenceManager persistenceManager,
      ExperimentClient experimentClient, ActionHeroManager actionHeroManager) {
    return new CustomerTaskManager(persistenceManager, experimentClient, actionHeroManager);
  }
}
