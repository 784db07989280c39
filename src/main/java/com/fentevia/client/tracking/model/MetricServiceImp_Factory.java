/*
 * Dagger factory for MetricServiceImp. create hands back one shared factory held in a holder
 * class, while get and newInstance build a new MetricServiceImp on every call.
 */
package com.fentevia.client.tracking.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricServiceImp_Factory implements Factory<MetricServiceImp> {
  @Override
  public MetricServiceImp get() {
    return newInstance();
  }

  public static MetricServiceImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetricServiceImp newInstance() {
    return new MetricServiceImp();
  }

  private static final class InstanceHolder {
    static final MetricServiceImp_Factory INSTANCE = new MetricServiceImp_Factory();
  }
}
