/*
 * Builds PaymentManager objects: get() constructs one from the persistence and login managers
 * returned by its providers, then sets the event bus through BaseManager_MembersInjector.
 * newInstance skips the bus, so a manager made with it has no bus until one is injected
 * separately, for example by PaymentManager_MembersInjector.
 */
package com.fentevia.client.manager;

import j.e.b.d.EventBus;

import k.c.Factory;

import m.a.Provider;

public final class PaymentManager_Factory implements Factory<PaymentManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Used only in get(), after construction; the PaymentManager constructor does not take the bus.
   */
  private final Provider<EventBus> eventBusProvider;

  public PaymentManager_Factory(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static PaymentManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentManager_Factory(
        persistenceManagerProvider, loginManagerProvider, eventBusProvider);
  }

  public static PaymentManager newInstance(
      PersistenceManager persistenceManager, LoginManager loginManager) {
    return new PaymentManager(persistenceManager, loginManager);
  }

  @Override
  public PaymentManager get() {
    PaymentManager instance =
        newInstance(persistenceManagerProvider.get(), loginManagerProvider.get());
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
