/*
 * Sets the event bus field inherited from BaseManager on an existing CustomerTaskManager, taking a
 * fresh value from eventBusProvider on each injectMembers call.
 */
package com.fentevia.client.manager;

import j.e.b.d.d;

import k.b;

import m.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerTaskManager_MembersInjector implements b<CustomerTaskManager> {
  private final a<d> eventBusProvider;

  public CustomerTaskManager_MembersInjector(a<d> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static b<CustomerTaskManager> create(a<d> eventBusProvider) {
    return new CustomerTaskManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CustomerTaskManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
