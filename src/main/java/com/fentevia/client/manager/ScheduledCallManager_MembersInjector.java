/*
 * Sets the eventBus field inherited from BaseManager on an existing ScheduledCallManager.
 * injectMembers takes a value from the provider on every call and hands it to
 * BaseManager_MembersInjector.injectEventBus.
 */
package com.fentevia.client.manager;

import j.e.b.d.EventBus;

import k.MembersInjector;

import m.a.Provider;

public final class ScheduledCallManager_MembersInjector
    implements MembersInjector<ScheduledCallManager> {
  private final Provider<EventBus> eventBusProvider;

  public ScheduledCallManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ScheduledCallManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<ScheduledCallManager> create(Provider<EventBus> eventBusProvider) {
    return new ScheduledCallManager_MembersInjector(eventBusProvider);
  }
}
