/*
 * Sets the event bus on an existing PaymentManager by delegating to BaseManager_MembersInjector. A
 * bus is fetched from the provider each time injectMembers runs, and no other field changes.
 */
package com.fentevia.client.manager;

import j.e.b.d.EventBus;

import k.MembersInjector;

import m.a.Provider;

public final class PaymentManager_MembersInjector implements MembersInjector<PaymentManager> {
  private final Provider<EventBus> eventBusProvider;

  public PaymentManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PaymentManager> create(Provider<EventBus> eventBusProvider) {
    return new PaymentManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PaymentManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
