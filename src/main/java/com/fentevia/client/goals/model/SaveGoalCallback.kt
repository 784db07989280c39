package com.fentevia.client.goals.model

import org.joda.time.LocalDate

internal class SaveGoalCallback(
    private val dateOfChange: LocalDate?,
    private val goalManager: GoalManagerImp,
    private val callback: (Goal2?) -> Unit,
    private val pageKey: String
) : Function1<GoalDehydrated2?, Unit> {
    override fun invoke(dehydrated: GoalDehydrated2?) {
        // Task refresh runs first, even when the save returned no goal.
        dateOfChange?.let {
            goalManager.customerTaskManager.forceRefreshCustomerTasksForDate(it, null)
        }

        val goal = dehydrated?.let { goalManager.hydrateGoal(it) }
        goal?.let { goalManager.goalsActionTracker.trackGoalSet(pageKey, it) }
        // Called with null when the save returned no goal.
        callback(goal)
    }
}
