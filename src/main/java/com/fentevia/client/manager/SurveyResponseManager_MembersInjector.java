/*
 * Sets the inherited eventBus on a SurveyResponseManager that already exists by passing the
 * provider's current value to BaseManager_MembersInjector.injectEventBus. It sets nothing declared
 * in SurveyResponseManager itself; the persistence manager comes only through the constructor.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyResponseManager_MembersInjector
    implements MembersInjector<SurveyResponseManager> {
  private final Provider<EventBus> eventBusProvider;

  public SurveyResponseManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(SurveyResponseManager instance) {
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<SurveyResponseManager> create(Provider<EventBus> eventBusProvider) {
    return new SurveyResponseManager_MembersInjector(eventBusProvider);
  }
}
