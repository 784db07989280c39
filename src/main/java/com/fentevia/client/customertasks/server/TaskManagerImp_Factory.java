/*
 * Builds TaskManagerImp for Dagger from providers of LoginManager, MetricManager and
 * TaskStorageManager. create wires the providers once, and each get resolves them and constructs a
 * new instance.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.MetricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped and every request yields a new
 * TaskManagerImp.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskManagerImp_Factory implements Factory<TaskManagerImp> {
  // The providers are kept, not their values, so each get can see the dependency as it is at that
  // moment.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<TaskStorageManager> storageManagerProvider;

  public TaskManagerImp_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<TaskStorageManager> storageManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TaskManagerImp get() {
    // Resolves the providers in the order the constructor expects them: login, metric, storage.
    return newInstance(loginManagerProvider.get(), metricManagerProvider.get(), storageManagerProvider.get());
  }

  // Allocates a new factory for each call, because the factory holds per-call provider references.
  public static TaskManagerImp_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<TaskStorageManager> storageManagerProvider) {
    return new TaskManagerImp_Factory(loginManagerProvider, metricManagerProvider, storageManagerProvider);
  }

  // Constructs without providers, for callers that already hold the three dependencies.
  public static TaskManagerImp newInstance(LoginManager loginManager, MetricManager metricManager,
      TaskStorageManager storageManager) {
    return new TaskManagerImp(loginManager, metricManager, storageManager);
  }
}
