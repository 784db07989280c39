/*
 * Supplies GoalManager instances by pulling five collaborators from their providers and handing
 * them to MessagingModule.provideGoalManager. get() is the runtime path, create() builds the
 * factory from providers, and the static provideGoalManager lets a caller pass already resolved
 * objects without any providers. The factory holds no built GoalManager, so every get() call asks
 * each provider again and runs the module method anew. Nothing in this class enforces the
 * ActivityScope named in the scope metadata.
 */
package com.fentevia.client.messaging;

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

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingModule_ProvideGoalManagerFactory implements Factory<GoalManager> {
    // Module instance whose provideGoalManager method actually builds the GoalManager; it is
    // captured once and reused for every get() call.
    private final MessagingModule module;

    private final Provider<GoalsStorageManager> storageManagerProvider;

    private final Provider<TaskManager> taskManagerProvider;

    private final Provider<CustomerTaskManager> customerTaskManagerProvider;

    private final Provider<GoalsActionTracker> goalsActionTrackerProvider;

    private final Provider<ActionHeroManager> actionHeroManagerProvider;

    public MessagingModule_ProvideGoalManagerFactory(MessagingModule module,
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
        // Providers are queried left to right in argument order. If, for example, the task manager
        // provider throws, the customer task, tracker and action hero providers are never asked.
        return provideGoalManager(module, storageManagerProvider.get(), taskManagerProvider.get(), customerTaskManagerProvider.get(), goalsActionTrackerProvider.get(), actionHeroManagerProvider.get());
    }

    public static MessagingModule_ProvideGoalManagerFactory create(MessagingModule module,
            Provider<GoalsStorageManager> storageManagerProvider,
            Provider<TaskManager> taskManagerProvider,
            Provider<CustomerTaskManager> customerTaskManagerProvider,
            Provider<GoalsActionTracker> goalsActionTrackerProvider,
            Provider<ActionHeroManager> actionHeroManagerProvider) {
        return new MessagingModule_ProvideGoalManagerFactory(module, storageManagerProvider, taskManagerProvider, customerTaskManagerProvider, goalsActionTrackerProvider, actionHeroManagerProvider);
    }

    public static GoalManager provideGoalManager(MessagingModule instance,
            GoalsStorageManager storageManager, TaskManager taskManager,
            CustomerTaskManager customerTaskManager, GoalsActionTracker tracker,
            ActionHeroManager actionHeroManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of this method never receive a null GoalManager.
        return Preconditions.checkNotNullFromProvides(instance.provideGoalManager(storageManager, taskManager, customerTaskManager, tracker, actionHeroManager));
    }
}
