/*
 * Sets the event bus on an existing InsightsReportManager by handing it to
 * BaseManager_MembersInjector. A new bus is requested from the provider on each injectMembers
 * call, and nothing else on the manager is changed.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsReportManager_MembersInjector
    implements MembersInjector<InsightsReportManager> {
  private final Provider<EventBus> eventBusProvider;

  public InsightsReportManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<InsightsReportManager> create(Provider<EventBus> eventBusProvider) {
    return new InsightsReportManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(InsightsReportManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
