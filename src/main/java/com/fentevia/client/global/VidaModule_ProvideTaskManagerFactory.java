/*
 * Turns a TaskManagerImp from its provider into the TaskManager binding by calling
 * VidaModule.provideTaskManager, with a null check on the returned value. Only get() touches the
 * provider; create and the constructor just store the two arguments.
 */
package com.fentevia.client.global;

import com.fentevia.client.customertasks.server.TaskManager;
import com.fentevia.client.customertasks.server.TaskManagerImp;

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
public final class VidaModule_ProvideTaskManagerFactory implements Factory<TaskManager> {
  private final VidaModule module;

  private final Provider<TaskManagerImp> managerProvider;

  public VidaModule_ProvideTaskManagerFactory(VidaModule module,
      Provider<TaskManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public TaskManager get() {
    return provideTaskManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideTaskManagerFactory create(VidaModule module,
      Provider<TaskManagerImp> managerProvider) {
    return new VidaModule_ProvideTaskManagerFactory(module, managerProvider);
  }

  // Usable without a factory instance when the caller already has the module and a TaskManagerImp;
  // the same null rule applies.
  public static TaskManager provideTaskManager(VidaModule instance, TaskManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskManager(manager));
  }
}
