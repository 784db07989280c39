/*
 * Provides MetricService by fetching a MetricServiceImp from its provider and passing it to
 * VidaModule.provideMetricService, returning the module's result once it is confirmed non-null.
 */
package com.fentevia.client.global;

import com.fentevia.client.tracking.model.MetricService;
import com.fentevia.client.tracking.model.MetricServiceImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideMetricServiceFactory implements Factory<MetricService> {
  private final VidaModule module;

  /**
   * Lazily consulted on each get(); the constructor only stores it.
   */
  private final Provider<MetricServiceImp> serviceProvider;

  public VidaModule_ProvideMetricServiceFactory(VidaModule module,
      Provider<MetricServiceImp> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MetricService get() {
    return provideMetricService(module, serviceProvider.get());
  }

  public static VidaModule_ProvideMetricServiceFactory create(VidaModule module,
      Provider<MetricServiceImp> serviceProvider) {
    return new VidaModule_ProvideMetricServiceFactory(module, serviceProvider);
  }

  public static MetricService provideMetricService(VidaModule module,
      MetricServiceImp metricServiceImp) {
    // Shared by get() and by callers that already hold an implementation; Preconditions throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMetricService(metricServiceImp));
  }
}
