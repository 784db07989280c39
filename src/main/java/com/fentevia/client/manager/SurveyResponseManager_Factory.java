/*
 * Builds SurveyResponseManager instances. get constructs one with the persistence manager from its
 * provider, then sets the inherited eventBus through BaseManager_MembersInjector. Each get call
 * asks both providers again. newInstance runs the constructor only and leaves eventBus unset.
 */
package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyResponseManager_Factory
    implements Factory<SurveyResponseManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SurveyResponseManager_Factory(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SurveyResponseManager get() {
    SurveyResponseManager instance = new SurveyResponseManager(persistenceManagerProvider.get());
    // Injected after construction because the constructor only takes the persistence manager.
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static SurveyResponseManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new SurveyResponseManager_Factory(persistenceManagerProvider, eventBusProvider);
  }

  /** Proxies {@link SurveyResponseManager#SurveyResponseManager(PersistenceManager)}. */
  public static SurveyResponseManager newInstance(PersistenceManager persistenceManager) {
    // Unlike get, this injects no eventBus.
    return new SurveyResponseManager(persistenceManager);
  }
}
