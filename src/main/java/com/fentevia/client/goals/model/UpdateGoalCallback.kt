/*
 * Handles the answer to a goal update: refreshes customer tasks for the change date, hydrates the
 * returned goal, records the update against the old goal, then reports the goal.
 */
package com.fentevia.client.goals.model

import org.joda.time.LocalDate

internal class UpdateGoalCallback(
    private val dateOfChange: LocalDate?,
    private val goalManager: GoalManagerImp,
    private val successCallback: (Goal2?) -> Unit,
    private val pageKey : String,
    private val oldGoal: Goal2
) : Function1<GoalDehydrated2?, Unit> {
    override fun invoke(dehydrated: GoalDehydrated2?) {
        dateOfChange?.let {
            goalManager.customerTaskManager.forceRefreshCustomerTasksForDate(it, null)
        }

        val goal = dehydrated?.let {
            goalManager.hydrateGoal(dehydrated)
        }
        // Tracking is skipped when no goal came back, yet successCallback still runs, receiving
        // null.
        goal?.let {
            goalManager.goalsActionTracker.trackGoalUpdated(pageKey, oldGoal, goal)
        }
        successCallback(goal)
    }
}
