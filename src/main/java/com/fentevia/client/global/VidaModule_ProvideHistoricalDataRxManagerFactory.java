/*
 * Provides HistoricalDataRxManager by obtaining a HistoricalDataRxManagerImp from its provider and
 * passing it through VidaModule.provideHistoricalDataRxManager; the returned object, checked for
 * null, is what gets injected.
 */
package com.fentevia.client.global;

import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideHistoricalDataRxManagerFactory implements Factory<HistoricalDataRxManager> {
  /**
   * Holds the module whose provideHistoricalDataRxManager method does the binding; it is fixed at
   * construction.
   */
  private final VidaModule module;

  private final Provider<HistoricalDataRxManagerImp> managerProvider;

  public VidaModule_ProvideHistoricalDataRxManagerFactory(VidaModule module,
      Provider<HistoricalDataRxManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoricalDataRxManager get() {
    // No caching here: the Singleton scope is only recorded in metadata, so repeated get() calls
    // repeat both the provider lookup and the module call.
    return provideHistoricalDataRxManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideHistoricalDataRxManagerFactory create(VidaModule module,
      Provider<HistoricalDataRxManagerImp> managerProvider) {
    return new VidaModule_ProvideHistoricalDataRxManagerFactory(module, managerProvider);
  }

  public static HistoricalDataRxManager provideHistoricalDataRxManager(VidaModule module,
      HistoricalDataRxManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(module.provideHistoricalDataRxManager(manager));
  }
}
