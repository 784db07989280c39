/*
 * Turns a HistoricalDataPersistenceManagerImp into the HistoricalDataPersistenceManager binding:
 * get() pulls the implementation from its provider and passes it to
 * VidaModule.provideHistoricalDataPersistenceManager. create builds the factory from the module
 * and provider. The static method performs the module call directly for callers that already hold
 * the implementation.
 */
package com.fentevia.client.global;

import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManager;
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideHistoricalDataPersistenceManagerFactory implements Factory<HistoricalDataPersistenceManager> {
  private final VidaModule module;

  /**
   * Not called in the constructor; the implementation is requested only when get() runs.
   */
  private final Provider<HistoricalDataPersistenceManagerImp> managerProvider;

  public VidaModule_ProvideHistoricalDataPersistenceManagerFactory(VidaModule module,
      Provider<HistoricalDataPersistenceManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoricalDataPersistenceManager get() {
    return provideHistoricalDataPersistenceManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideHistoricalDataPersistenceManagerFactory create(VidaModule module,
      Provider<HistoricalDataPersistenceManagerImp> managerProvider) {
    return new VidaModule_ProvideHistoricalDataPersistenceManagerFactory(module, managerProvider);
  }

  public static HistoricalDataPersistenceManager provideHistoricalDataPersistenceManager(
      VidaModule module, HistoricalDataPersistenceManagerImp manager) {
    // Rejects a null module result with NullPointerException, so consumers never receive a null
    // persistence manager from this path.
    return Preconditions.checkNotNullFromProvides(module.provideHistoricalDataPersistenceManager(manager));
  }
}
