/*
 * Sets the event bus on an existing LoginManager by delegating to BaseManager_MembersInjector. It
 * fetches the bus from its provider each time injectMembers runs and changes no other field.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManager_MembersInjector implements MembersInjector<LoginManager> {
  private final Provider<EventBus> eventBusProvider;

  public LoginManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LoginManager> create(Provider<EventBus> eventBusProvider) {
    return new LoginManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(LoginManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
