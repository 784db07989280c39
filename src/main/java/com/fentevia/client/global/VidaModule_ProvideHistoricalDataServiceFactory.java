/*
 * Provides HistoricalDataService by asking its provider for a HistoricalDataServiceImp and passing
 * it to VidaModule.provideHistoricalDataService, whose non-null result is returned.
 */
package com.fentevia.client.global;

import com.fentevia.client.metrics.repository.HistoricalDataService;
import com.fentevia.client.metrics.repository.HistoricalDataServiceImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideHistoricalDataServiceFactory implements Factory<HistoricalDataService> {
  private final VidaModule module;

  /**
   * Kept as a Provider so the implementation is looked up only when get() is invoked.
   */
  private final Provider<HistoricalDataServiceImp> serviceProvider;

  public VidaModule_ProvideHistoricalDataServiceFactory(VidaModule module,
      Provider<HistoricalDataServiceImp> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HistoricalDataService get() {
    return provideHistoricalDataService(module, serviceProvider.get());
  }

  public static VidaModule_ProvideHistoricalDataServiceFactory create(VidaModule module,
      Provider<HistoricalDataServiceImp> serviceProvider) {
    return new VidaModule_ProvideHistoricalDataServiceFactory(module, serviceProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the implementation; a null from
   * the module raises NullPointerException.
   */
  public static HistoricalDataService provideHistoricalDataService(VidaModule module,
      HistoricalDataServiceImp service) {
    return Preconditions.checkNotNullFromProvides(module.provideHistoricalDataService(service));
  }
}
