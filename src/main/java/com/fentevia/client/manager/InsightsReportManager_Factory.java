/*
 * Builds InsightsReportManager objects. get() calls the no-argument constructor and then sets the
 * event bus on the result through BaseManager_MembersInjector, pulling a bus from the provider on
 * each call. newInstance returns a manager whose bus has not been set.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsReportManager_Factory implements Factory<InsightsReportManager> {
  private final Provider<EventBus> eventBusProvider;

  public InsightsReportManager_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static InsightsReportManager_Factory create(Provider<EventBus> eventBusProvider) {
    return new InsightsReportManager_Factory(eventBusProvider);
  }

  public static InsightsReportManager newInstance() {
    return new InsightsReportManager();
  }

  @Override
  public InsightsReportManager get() {
    InsightsReportManager instance = newInstance();
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
