/*
 * Builds a GoalManager on request by passing goals storage, a task manager, a customer task
 * manager, a goals action tracker and an action-hero manager to HomeTabModule's
 * provideGoalManager. The constructor and create only keep the module and the five providers.
 * get() resolves all five providers at call time and forwards them, with the module, to the static
 * provideGoalManager, which rejects a null result. Nothing is cached, so every get() produces
 * whatever the module method returns on that call, possibly a new object each time.
 */
package com.fentevia.client.home;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.customertasks.server.TaskManager;
import com.fentevia.client.goals.GoalsActionTracker;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.goals.server.GoalsStorageManager;
import com.fentevia.client.home.server.ActionHeroManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This scope is only metadata. The factory holds no instance itself, so reuse within the scope
 * depends on the code that wraps it.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabModule_ProvideGoalManagerFactory implements Factory<GoalManager> {
  // The module instance used for every provideGoalManager call; final and set only by the
  // constructor.
  private final HomeTabModule module;

  private final Provider<GoalsStorageManager> storageManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<GoalsActionTracker> goalsActionTrackerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public HomeTabModule_ProvideGoalManagerFactory(HomeTabModule module,
      Provider<GoalsStorageManager> storageManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<GoalsActionTracker> goalsActionTrackerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.module = module;
    this.storageManagerProvider = storageManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.goalsActionTrackerProvider = goalsActionTrackerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  @Override
  public GoalManager get() {
    // The five providers are queried left to right, storage first and action-hero manager last. If
    // one of them throws, the later providers are not queried and no GoalManager is built.
    return provideGoalManager(module, storageManagerProvider.get(), taskManagerProvider.get(), customerTaskManagerProvider.get(), goalsActionTrackerProvider.get(), actionHeroManagerProvider.get());
  }

  // Has the same effect as the constructor; the five providers are stored unresolved.
  public static HomeTabModule_ProvideGoalManagerFactory create(HomeTabModule module,
      Provider<GoalsStorageManager> storageManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<GoalsActionTracker> goalsActionTrackerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new HomeTabModule_ProvideGoalManagerFactory(module, storageManagerProvider, taskManagerProvider, customerTaskManagerProvider, goalsActionTrackerProvider, actionHeroManagerProvider);
  }

  // Static so that a caller that already holds all five dependencies can build a GoalManager
  // without a factory instance.
  public static GoalManager provideGoalManager(HomeTabModule instance,
      GoalsStorageManager storageManager, TaskManager taskManager,
      CustomerTaskManager customerTaskManager, GoalsActionTracker goalsActionTracker,
      ActionHeroManager actionHeroManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null GoalManager never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGoalManager(storageManager, taskManager, customerTaskManager, goalsActionTracker, actionHeroManager));
  }
}
