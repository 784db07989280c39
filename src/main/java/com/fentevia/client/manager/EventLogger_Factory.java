/*
 * Dagger factory that builds an EventLogger from the application provider, then sets its event bus
 * through BaseManager's members injector. The static create and newInstance helpers build the
 * factory or a bare, uninjected instance.
 */
package com.fentevia.client.manager;

import com.fentevia.healthcoach.VidaApplication;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogger_Factory implements Factory<EventLogger> {
  private final Provider<VidaApplication> applicationProvider;
  private final Provider<EventBus> eventBusProvider;

  public EventLogger_Factory(
      Provider<VidaApplication> applicationProvider, Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventLogger get() {
    EventLogger instance = newInstance(applicationProvider.get());
    // Injection runs after construction, so the EventLogger constructor cannot rely on the event
    // bus being set.
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static EventLogger_Factory create(
      Provider<VidaApplication> applicationProvider, Provider<EventBus> eventBusProvider) {
    return new EventLogger_Factory(applicationProvider, eventBusProvider);
  }

  public static EventLogger newInstance(VidaApplication application) {
    return new EventLogger(application);
  }
}
