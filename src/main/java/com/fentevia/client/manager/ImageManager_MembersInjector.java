/*
 * Sets the event bus on an ImageManager that already exists by delegating to
 * BaseManager_MembersInjector. It fetches the bus from its provider on every injectMembers call
 * and leaves the constructor-supplied dependencies untouched.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageManager_MembersInjector implements MembersInjector<ImageManager> {
  private final Provider<EventBus> eventBusProvider;

  public ImageManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ImageManager> create(Provider<EventBus> eventBusProvider) {
    return new ImageManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ImageManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
