/*
 * Builds SplitWrapper objects for Dagger from eight providers covering context, configuration,
 * persistence, the device experiment client, request tracking, split overrides, split storage and
 * app preferences. Construction only stores the providers. get() resolves all eight left to right
 * in parameter order and forwards them to newInstance, which calls the SplitWrapper constructor in
 * the same positional order. Because every argument is passed by position, adding, removing or
 * reordering a SplitWrapper constructor parameter needs the matching change in the fields, the
 * constructor, create, get and newInstance together.
 */
package com.fentevia.client.global.experiment;

import android.content.Context;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.manager.PersistenceManager;
import com.fentevia.client.manager.SplitStorageManager;
import com.fentevia.client.util.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only; this class holds no instance, so each get()
 * call constructs another SplitWrapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplitWrapper_Factory implements Factory<SplitWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Typed as DeviceExperimentClient rather than DeviceExperimentClientImp, so which object arrives
   * here depends on whatever supplies this provider, not on this class.
   */
  private final Provider<DeviceExperimentClient> deviceClientProvider;

  private final Provider<RestRequestTracker> performanceTrackerProvider;

  /**
   * Can be filled by SplitOverrideManager_Factory, which is itself a Provider of
   * SplitOverrideManager.
   */
  private final Provider<SplitOverrideManager> splitOverrideManagerProvider;

  private final Provider<SplitStorageManager> splitStorageManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SplitWrapper_Factory(Provider<Context> contextProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<DeviceExperimentClient> deviceClientProvider,
      Provider<RestRequestTracker> performanceTrackerProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<SplitStorageManager> splitStorageManagerProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.deviceClientProvider = deviceClientProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.splitOverrideManagerProvider = splitOverrideManagerProvider;
    this.splitStorageManagerProvider = splitStorageManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplitWrapper get() {
    // Each provider is asked exactly once per call, so a provider that returns fresh objects gives
    // every SplitWrapper its own dependency instances.
    return newInstance(contextProvider.get(), globalConfigProvider.get(), persistenceManagerProvider.get(), deviceClientProvider.get(), performanceTrackerProvider.get(), splitOverrideManagerProvider.get(), splitStorageManagerProvider.get(), preferencesProvider.get());
  }

  public static SplitWrapper_Factory create(Provider<Context> contextProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<DeviceExperimentClient> deviceClientProvider,
      Provider<RestRequestTracker> performanceTrackerProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<SplitStorageManager> splitStorageManagerProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SplitWrapper_Factory(contextProvider, globalConfigProvider, persistenceManagerProvider, deviceClientProvider, performanceTrackerProvider, splitOverrideManagerProvider, splitStorageManagerProvider, preferencesProvider);
  }

  public static SplitWrapper newInstance(Context context, GlobalConfig globalConfig,
      PersistenceManager persistenceManager, DeviceExperimentClient deviceClient,
      RestRequestTracker performanceTracker, SplitOverrideManager splitOverrideManager,
      SplitStorageManager splitStorageManager, AppPreferences preferences) {
    return new SplitWrapper(context, globalConfig, persistenceManager, deviceClient, performanceTracker, splitOverrideManager, splitStorageManager, preferences);
  }
}
