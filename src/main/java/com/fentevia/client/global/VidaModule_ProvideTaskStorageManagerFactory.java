/*
 * Exposes TaskStorageManager by passing a TaskStorageManagerImp from the injected provider to
 * VidaModule.provideTaskStorageManager. The result is checked for null before it leaves get(), so
 * dependents either get an instance or see a NullPointerException.
 */
package com.fentevia.client.global;

import com.fentevia.client.customertasks.server.TaskStorageManager;
import com.fentevia.client.customertasks.server.TaskStorageManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideTaskStorageManagerFactory implements Factory<TaskStorageManager> {
  private final VidaModule module;

  private final Provider<TaskStorageManagerImp> managerProvider;

  public VidaModule_ProvideTaskStorageManagerFactory(VidaModule module,
      Provider<TaskStorageManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  // No caching here: two calls run the provider and the module twice, and they yield the same
  // object only if those themselves return a shared instance.
  @Override
  public TaskStorageManager get() {
    return provideTaskStorageManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideTaskStorageManagerFactory create(VidaModule module,
      Provider<TaskStorageManagerImp> managerProvider) {
    return new VidaModule_ProvideTaskStorageManagerFactory(module, managerProvider);
  }

  public static TaskStorageManager provideTaskStorageManager(VidaModule instance,
      TaskStorageManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskStorageManager(manager));
  }
}
