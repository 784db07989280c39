/*
 * Dagger members injector that sets only the BaseManager event bus field on an existing
 * EventLogger. It fetches a value from the provider on each injectMembers call.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventLogger_MembersInjector implements MembersInjector<EventLogger> {
  private final Provider<EventBus> eventBusProvider;

  public EventLogger_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EventLogger> create(Provider<EventBus> eventBusProvider) {
    return new EventLogger_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(EventLogger instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
