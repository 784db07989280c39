/*
 * Sets the event bus on a TeamStorageManger that already exists, through the BaseManager injection
 * helper, and asks the provider again on each call.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamStorageManger_MembersInjector implements MembersInjector<TeamStorageManger> {
  private final Provider<EventBus> eventBusProvider;

  public TeamStorageManger_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(TeamStorageManger instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<TeamStorageManger> create(Provider<EventBus> eventBusProvider) {
    return new TeamStorageManger_MembersInjector(eventBusProvider);
  }
}
