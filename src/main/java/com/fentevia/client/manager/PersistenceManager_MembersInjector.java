/*
 * Sets the event bus on an existing PersistenceManager through BaseManager_MembersInjector. The
 * provider is asked for a bus on every injectMembers call; only that inherited field is written,
 * so constructor-supplied state stays as it was.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistenceManager_MembersInjector
    implements MembersInjector<PersistenceManager> {
  private final Provider<EventBus> eventBusProvider;

  public PersistenceManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PersistenceManager> create(Provider<EventBus> eventBusProvider) {
    return new PersistenceManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PersistenceManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
