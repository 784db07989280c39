/*
 * Provides MetricManager by taking a MetricManagerImp from its provider and passing it through
 * VidaModule.provideMetricManager; the checked, non-null result is the injected value.
 */
package com.fentevia.client.global;

import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.metrics.manager.MetricManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideMetricManagerFactory implements Factory<MetricManager> {
  private final VidaModule module;

  /**
   * Requested only when get() runs, so building the factory creates no MetricManagerImp.
   */
  private final Provider<MetricManagerImp> managerProvider;

  public VidaModule_ProvideMetricManagerFactory(VidaModule module,
      Provider<MetricManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MetricManager get() {
    // Two steps per call in fixed order, provider lookup first and then the module method; nothing
    // is cached between calls.
    return provideMetricManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideMetricManagerFactory create(VidaModule module,
      Provider<MetricManagerImp> managerProvider) {
    return new VidaModule_ProvideMetricManagerFactory(module, managerProvider);
  }

  public static MetricManager provideMetricManager(VidaModule module,
      MetricManagerImp metricManagerImp) {
    return Preconditions.checkNotNullFromProvides(module.provideMetricManager(metricManagerImp));
  }
}
