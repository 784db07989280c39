/*
 * Sets the event bus on an existing MessageManager through BaseManager_MembersInjector, taking a
 * fresh bus from the provider on each call. Run it before the manager's first getTeamTimeline call
 * so that new timelines get the bus.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageManager_MembersInjector implements MembersInjector<MessageManager> {
  private final Provider<EventBus> eventBusProvider;

  public MessageManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MessageManager> create(Provider<EventBus> eventBusProvider) {
    return new MessageManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(MessageManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
