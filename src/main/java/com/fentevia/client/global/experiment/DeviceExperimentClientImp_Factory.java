/*
 * Builds DeviceExperimentClientImp objects for Dagger from five providers: Context, GlobalConfig,
 * SplitOverrideManager, RestRequestTracker and SplitStorageManager. The constructor only stores
 * the providers, and nothing is resolved until get(), which asks each provider once and passes the
 * results to newInstance. create and the public constructor are two equivalent ways to build the
 * factory, and newInstance lets a caller construct the client directly from objects already in
 * hand.
 */
package com.fentevia.client.global.experiment;

import android.content.Context;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.manager.SplitStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() keeps no cached instance and builds a new
 * client on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceExperimentClientImp_Factory implements Factory<DeviceExperimentClientImp> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  /**
   * SplitOverrideManager_Factory is itself a Provider of SplitOverrideManager and can fill this
   * slot.
   */
  private final Provider<SplitOverrideManager> splitOverrideManagerProvider;

  private final Provider<RestRequestTracker> performanceTrackerProvider;

  private final Provider<SplitStorageManager> splitStorageManagerProvider;

  public DeviceExperimentClientImp_Factory(Provider<Context> contextProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<RestRequestTracker> performanceTrackerProvider,
      Provider<SplitStorageManager> splitStorageManagerProvider) {
    this.contextProvider = contextProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.splitOverrideManagerProvider = splitOverrideManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.splitStorageManagerProvider = splitStorageManagerProvider;
  }

  @Override
  public DeviceExperimentClientImp get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, and a
    // provider that throws stops the build before the constructor runs.
    return newInstance(contextProvider.get(), globalConfigProvider.get(), splitOverrideManagerProvider.get(), performanceTrackerProvider.get(), splitStorageManagerProvider.get());
  }

  public static DeviceExperimentClientImp_Factory create(Provider<Context> contextProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<RestRequestTracker> performanceTrackerProvider,
      Provider<SplitStorageManager> splitStorageManagerProvider) {
    return new DeviceExperimentClientImp_Factory(contextProvider, globalConfigProvider, splitOverrideManagerProvider, performanceTrackerProvider, splitStorageManagerProvider);
  }

  public static DeviceExperimentClientImp newInstance(Context context, GlobalConfig globalConfig,
      SplitOverrideManager splitOverrideManager, RestRequestTracker performanceTracker,
      SplitStorageManager splitStorageManager) {
    return new DeviceExperimentClientImp(context, globalConfig, splitOverrideManager, performanceTracker, splitStorageManager);
  }
}
