/*
 * Creates TeamStorageManger instances from providers in two steps. First it constructs the manager
 * with the persistence manager and storage helper. Then it injects the event bus into the
 * BaseManager field. updateTeams posts on that bus, so an instance from newInstance alone has no
 * bus set until an injector runs.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamStorageManger_Factory implements Factory<TeamStorageManger> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  public TeamStorageManger_Factory(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<EventBus> eventBusProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TeamStorageManger get() {
    // The constructor doesn't take the event bus, so it is injected after construction.
    TeamStorageManger instance =
        newInstance(persistenceManagerProvider.get(), storageHelperProvider.get());
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static TeamStorageManger_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<EventBus> eventBusProvider) {
    return new TeamStorageManger_Factory(
        persistenceManagerProvider, storageHelperProvider, eventBusProvider);
  }

  public static TeamStorageManger newInstance(
      PersistenceManager persistenceManager, StorageHelper storageHelper) {
    return new TeamStorageManger(persistenceManager, storageHelper);
  }
}
