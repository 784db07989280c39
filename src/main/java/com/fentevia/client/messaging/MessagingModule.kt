/*
 * Supplies the journey and goal bindings for the messaging graph and registers the goal, content
 * home and program subcomponents, so their builders can be requested from the component. Each
 * provider wraps its inputs in a concrete implementation. The goals action tracker feeds the goal
 * manager; that goal manager and the journey storage manager then feed the journey manager.
 * Together they form one activity-scoped chain behind journey data. Only the sensitive goal view
 * model is left unscoped.
 */
package com.fentevia.client.messaging

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.contenthome.ContentHomeComponent
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.server.TaskManager
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.goals.GoalComponent
import com.fentevia.client.goals.GoalsActionTracker
import com.fentevia.client.goals.GoalsActionTrackerImp
import com.fentevia.client.goals.model.GoalManager
import com.fentevia.client.goals.model.GoalManagerImp
import com.fentevia.client.goals.server.GoalsStorageManager
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.journey.model.JourneySensitiveGoalVM
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.journey.repository.JourneyManagerImp
import com.fentevia.client.journey.repository.JourneyStorageManager
import com.fentevia.client.journey.repository.JourneyStorageManagerImp
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.model.Name
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.ProgramComponent
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module(subcomponents = [GoalComponent::class, ContentHomeComponent::class, ProgramComponent::class])
class MessagingModule {

    /**
     * Scoped to the activity, so every consumer in this graph receives the same journey manager
     * instance rather than a new one per injection.
     */
    @ActivityScope
    @Provides
    fun provideJourneyManager(
        goalManager: GoalManager,
        loginManager: LoginManager,
        metricManager: MetricManager,
        storageManager: JourneyStorageManager,
        historicalDataRxManager: HistoricalDataRxManager,
    ): JourneyManager {
        return JourneyManagerImp(goalManager, loginManager, metricManager, storageManager, historicalDataRxManager)
    }

    @ActivityScope
    @Provides
    fun provideStorageManager(storageHelper: StorageHelper): JourneyStorageManager {
        return JourneyStorageManagerImp(storageHelper)
    }

    /**
     * GoalsActionTracker resolves from provideGoalsActionTracker below, while the storage, task,
     * customer task and action hero managers are not bound in this module and must resolve from
     * the rest of the graph.
     */
    @ActivityScope
    @Provides
    fun provideGoalManager(
        storageManager: GoalsStorageManager,
        taskManager: TaskManager,
        customerTaskManager: CustomerTaskManager,
        goalsActionTracker: GoalsActionTracker,
        actionHeroManager: ActionHeroManager,
    ): GoalManager {
        return GoalManagerImp(storageManager, taskManager, customerTaskManager, goalsActionTracker, actionHeroManager)
    }

    @ActivityScope
    @Provides
    fun provideGoalsActionTracker(
        eventTracker: EventTracker,
        loginManager: LoginManager,
    ): GoalsActionTracker {
        return GoalsActionTrackerImp(eventTracker, loginManager)
    }

    /**
     * Unscoped, so each injection builds a fresh view model using the name of whoever is logged in
     * at that moment.
     */
    @Provides
    fun provideJourneySensitiveGoalVM(loginManager: LoginManager): JourneySensitiveGoalVM {
        // The non-null assertion throws a NullPointerException when no user is logged in, so this
        // binding must only be injected after login.
        val name = Name(loginManager.loggedInUser!!.fullName)

        return JourneySensitiveGoalVM(name)
    }
}
