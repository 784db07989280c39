/*
 * Supplies TaskManagerImp instances for Dagger from three providers, one per constructor argument.
 * Each get() call pulls a fresh value from every provider and hands them to newInstance, so each
 * call yields a new TaskManagerImp. The create and newInstance static methods are the other two
 * entry points.
 */
package com.fentevia.client.customertasks.model;

import com.fentevia.client.customertasks.server.TaskStorageManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.tracking.model.MetricManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManagerImp_Factory implements Factory<TaskManagerImp> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<TaskStorageManager> storageManagerProvider;

  public TaskManagerImp_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<TaskStorageManager> storageManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TaskManagerImp get() {
    // Providers are queried in constructor argument order: login, metric, then storage.
    return newInstance(
        loginManagerProvider.get(), metricManagerProvider.get(), storageManagerProvider.get());
  }

  public static TaskManagerImp_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<TaskStorageManager> storageManagerProvider) {
    return new TaskManagerImp_Factory(
        loginManagerProvider, metricManagerProvider, storageManagerProvider);
  }

  /**
   * Constructs the manager directly from ready dependencies, without going through the providers.
   */
  public static TaskManagerImp newInstance(
      LoginManager loginManager, MetricManager metricManager, TaskStorageManager storageManager) {
    return new TaskManagerImp(loginManager, metricManager, storageManager);
  }
}
