/*
 * Builds the GoalsStorageManager from three collaborators: get() pulls a LoginManager, a
 * GoalPersistenceManager and a CustomerTaskManager from their providers and passes them to
 * VidaModule.provideGoalsStorageManager. Java evaluates the arguments left to right, so the
 * providers are asked in that order, and a failure in an earlier one stops the later ones from
 * being called. The static provideGoalsStorageManager runs the same module call with objects the
 * caller already has.
 */
package com.fentevia.client.global;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.goals.server.GoalPersistenceManager;
import com.fentevia.client.goals.server.GoalsStorageManager;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideGoalsStorageManagerFactory implements Factory<GoalsStorageManager> {
  /**
   * Supplies the method that actually constructs the manager; it is stored once and reused on
   * every get().
   */
  private final VidaModule module;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoalPersistenceManager> persistenceManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  public VidaModule_ProvideGoalsStorageManagerFactory(VidaModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoalPersistenceManager> persistenceManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
  }

  @Override
  public GoalsStorageManager get() {
    // One get() costs three provider calls and one module call; nothing is kept, so a second get()
    // repeats all four.
    return provideGoalsStorageManager(module, loginManagerProvider.get(), persistenceManagerProvider.get(), customerTaskManagerProvider.get());
  }

  public static VidaModule_ProvideGoalsStorageManagerFactory create(VidaModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoalPersistenceManager> persistenceManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider) {
    return new VidaModule_ProvideGoalsStorageManagerFactory(module, loginManagerProvider, persistenceManagerProvider, customerTaskManagerProvider);
  }

  public static GoalsStorageManager provideGoalsStorageManager(VidaModule module,
      LoginManager loginManager, GoalPersistenceManager persistenceManager,
      CustomerTaskManager customerTaskManager) {
    return Preconditions.checkNotNullFromProvides(module.provideGoalsStorageManager(loginManager, persistenceManager, customerTaskManager));
  }
}
