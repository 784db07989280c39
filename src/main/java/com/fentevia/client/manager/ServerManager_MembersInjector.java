/*
 * Injects an EventBus from the provider into an existing ServerManager by delegating to
 * BaseManager_MembersInjector.injectEventBus. Each injectMembers call asks the provider again, and
 * create only wraps the provider.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerManager_MembersInjector implements MembersInjector<ServerManager> {
  private final Provider<EventBus> eventBusProvider;

  public ServerManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ServerManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<ServerManager> create(Provider<EventBus> eventBusProvider) {
    return new ServerManager_MembersInjector(eventBusProvider);
  }
}
