/*
 * Builds ScheduledCallManager instances from providers. Each get call takes one value from each
 * provider and passes the persistence and task managers to the constructor. It then sets eventBus
 * through BaseManager_MembersInjector, so instances from get come out with all three dependencies.
 * create only wraps the providers, and newInstance calls the constructor alone.
 */
package com.fentevia.client.manager;

import j.e.b.d.EventBus;

import k.c.Factory;

import m.a.Provider;

public final class ScheduledCallManager_Factory implements Factory<ScheduledCallManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ScheduledCallManager_Factory(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ScheduledCallManager get() {
    ScheduledCallManager instance =
        new ScheduledCallManager(persistenceManagerProvider.get(), customerTaskManagerProvider.get());
    // eventBus is injected only after construction, so the constructor itself cannot use it.
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static ScheduledCallManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ScheduledCallManager_Factory(
        persistenceManagerProvider, customerTaskManagerProvider, eventBusProvider);
  }

  /** Proxies {@link ScheduledCallManager#ScheduledCallManager(PersistenceManager, CustomerTaskManager)}. */
  public static ScheduledCallManager newInstance(PersistenceManager persistenceManager, CustomerTaskManager customerTaskManager) {
    // eventBus stays unset on this instance, so it needs injecting before the write methods reach
    // eventBus.a.
    return new ScheduledCallManager(persistenceManager, customerTaskManager);
  }
}
