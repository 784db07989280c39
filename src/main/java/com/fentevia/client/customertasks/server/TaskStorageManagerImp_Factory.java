/*
 * Dagger factory for the dependency-free TaskStorageManagerImp, which shares one stateless factory
 * instance across all callers.
 */
package com.fentevia.client.customertasks.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded as metadata only; get constructs a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskStorageManagerImp_Factory implements Factory<TaskStorageManagerImp> {
  @Override
  public TaskStorageManagerImp get() {
    return newInstance();
  }

  // Returns the shared holder instance instead of allocating, which is possible because the
  // factory has no state.
  public static TaskStorageManagerImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskStorageManagerImp newInstance() {
    return new TaskStorageManagerImp();
  }

  // The holder class is initialised on first access, so the single factory is created lazily and,
  // under JVM class-initialisation rules, only once even across threads.
  private static final class InstanceHolder {
    private static final TaskStorageManagerImp_Factory INSTANCE = new TaskStorageManagerImp_Factory();
  }
}
