/*
 * Builds CustomerTaskManager instances from four providers. get() asks each provider for a value
 * and passes the values to the constructor through newInstance, then sets the event bus again
 * through BaseManager_MembersInjector. The static create wraps providers in a new factory. The
 * static newInstance constructs directly and skips the extra injection.
 */
package com.fentevia.client.manager;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.server.CustomerTaskService;

import j.e.b.d.d;

import k.c.c;

import m.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerTaskManager_Factory implements c<CustomerTaskManager> {
  private final a<d> eventBusProvider;

  private final a<PersistenceManager> persistenceManagerProvider;

  private final a<CustomerTaskService> customerTaskServiceProvider;

  private final a<ExperimentClient> experimentClientProvider;

  public CustomerTaskManager_Factory(a<d> eventBusProvider,
      a<PersistenceManager> persistenceManagerProvider,
      a<CustomerTaskService> customerTaskServiceProvider,
      a<ExperimentClient> experimentClientProvider) {
    this.eventBusProvider = eventBusProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.customerTaskServiceProvider = customerTaskServiceProvider;
    this.experimentClientProvider = experimentClientProvider;
  }

  @Override
  public CustomerTaskManager get() {
    // eventBusProvider.get() runs twice here, so the constructor's bus and the injected one are
    // the same object only if the provider returns the same one each time.
    CustomerTaskManager instance = newInstance(eventBusProvider.get(), persistenceManagerProvider.get(), customerTaskServiceProvider.get(), experimentClientProvider.get());
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static CustomerTaskManager_Factory create(a<d> eventBusProvider,
      a<PersistenceManager> persistenceManagerProvider,
      a<CustomerTaskService> customerTaskServiceProvider,
      a<ExperimentClient> experimentClientProvider) {
    return new CustomerTaskManager_Factory(eventBusProvider, persistenceManagerProvider, customerTaskServiceProvider, experimentClientProvider);
  }

  public static CustomerTaskManager newInstance(d eventBus,
      PersistenceManager persistenceManager, CustomerTaskService customerTaskService,
      ExperimentClient experimentClient) {
    return new CustomerTaskManager(eventBus, persistenceManager, customerTaskService, experimentClient);
  }
}
