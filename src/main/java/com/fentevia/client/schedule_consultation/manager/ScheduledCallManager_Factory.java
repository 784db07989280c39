/*
 * Constructs ScheduledCallManager from a PersistenceManager. The annotation records Singleton
 * scope, yet get holds no instance and calls newInstance each time. A single shared
 * ScheduledCallManager therefore depends on whoever calls get caching the result.
 */
package com.fentevia.client.schedule_consultation.manager;

import com.fentevia.client.manager.PersistenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScheduledCallManager_Factory implements Factory<ScheduledCallManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public ScheduledCallManager_Factory(Provider<PersistenceManager> persistenceManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public ScheduledCallManager get() {
    return newInstance(persistenceManagerProvider.get());
  }

  public static ScheduledCallManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new ScheduledCallManager_Factory(persistenceManagerProvider);
  }

  /**
   * Passes the PersistenceManager through unchanged; a null argument is not checked here.
   */
  public static ScheduledCallManager newInstance(PersistenceManager persistenceManager) {
    return new ScheduledCallManager(persistenceManager);
  }
}
