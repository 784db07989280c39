/*
 * Sets the event bus field inherited from BaseManager on an existing UserManager, delegating to
 * BaseManager_MembersInjector with a value drawn from its provider on each injectMembers call.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserManager_MembersInjector implements MembersInjector<UserManager> {
  private final Provider<EventBus> eventBusProvider;

  public UserManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UserManager> create(Provider<EventBus> eventBusProvider) {
    return new UserManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(UserManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
