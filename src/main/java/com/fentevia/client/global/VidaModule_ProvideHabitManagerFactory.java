/*
 * Binds the HabitManager interface to whatever VidaModule.provideHabitManager returns when given a
 * ProductionHabitManager from the injected provider.
 */
package com.fentevia.client.global;

import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.ProductionHabitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideHabitManagerFactory implements Factory<HabitManager> {
  private final VidaModule module;

  /**
   * Typed to the concrete ProductionHabitManager; the module method decides what is exposed as
   * HabitManager.
   */
  private final Provider<ProductionHabitManager> managerProvider;

  public VidaModule_ProvideHabitManagerFactory(VidaModule module,
      Provider<ProductionHabitManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public HabitManager get() {
    // Each call fetches a value from managerProvider and re-runs the module method, since the
    // factory holds no instance despite the Singleton metadata.
    return provideHabitManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideHabitManagerFactory create(VidaModule module,
      Provider<ProductionHabitManager> managerProvider) {
    return new VidaModule_ProvideHabitManagerFactory(module, managerProvider);
  }

  public static HabitManager provideHabitManager(VidaModule module,
      ProductionHabitManager manager) {
    return Preconditions.checkNotNullFromProvides(module.provideHabitManager(manager));
  }
}
