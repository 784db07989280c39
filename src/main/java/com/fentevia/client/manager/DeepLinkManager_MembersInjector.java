/*
 * Fills three fields of an existing DeepLinkManager from providers. The event bus is set through
 * BaseManager_MembersInjector; persistenceManager and storageHelper are set through the static
 * helpers below. Each injectMembers call takes a fresh value from every provider.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import j.e.b.d.d;

import k.b;

import m.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkManager_MembersInjector implements b<DeepLinkManager> {
  private final a<d> eventBusProvider;

  private final a<PersistenceManager> persistenceManagerProvider;

  private final a<StorageHelper> storageHelperProvider;

  public DeepLinkManager_MembersInjector(a<d> eventBusProvider,
      a<PersistenceManager> persistenceManagerProvider,
      a<StorageHelper> storageHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  public static b<DeepLinkManager> create(a<d> eventBusProvider,
      a<PersistenceManager> persistenceManagerProvider,
      a<StorageHelper> storageHelperProvider) {
    return new DeepLinkManager_MembersInjector(eventBusProvider, persistenceManagerProvider, storageHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  // Assigns the field directly, so DeepLinkManager must keep persistenceManager visible within
  // this package; the helper can also be called on its own, without providers.
  public static void injectPersistenceManager(DeepLinkManager instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  // Same direct assignment as above, for storageHelper.
  public static void injectStorageHelper(DeepLinkManager instance, StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
