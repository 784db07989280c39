/*
 * Supplies an event bus to an already built BaseManager by calling its setEventBus, which both
 * stores the bus and registers the manager on it.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the event bus of a BaseManager built elsewhere.
 */
public final class BaseManager_MembersInjector implements MembersInjector<BaseManager> {
  private final Provider<EventBus> eventBusProvider;

  public BaseManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseManager> create(Provider<EventBus> eventBusProvider) {
    return new BaseManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BaseManager instance) {
    // Going through setEventBus rather than setting the field directly is what also registers the
    // manager's @Subscribe handlers.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(BaseManager instance, EventBus eventBus) {
    instance.setEventBus(eventBus);
  }
}
