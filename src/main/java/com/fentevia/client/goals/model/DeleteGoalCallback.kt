/*
 * Completion handler for a goal delete: it refreshes customer tasks for the change date when one
 * is given, tracks the deletion with the page key only on success, then passes the result on.
 */
package com.fentevia.client.goals.model

import org.joda.time.LocalDate

internal class DeleteGoalCallback(
    private val dateOfChange: LocalDate?,
    private val goalManager: GoalManagerImp,
    private val pageKey: String,
    private val goal: Goal2,
    private val callback: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Task refresh runs first, whatever the outcome.
        dateOfChange?.let {
            goalManager.customerTaskManager.forceRefreshCustomerTasksForDate(it, null)
        }
        if (success) goalManager.goalsActionTracker.trackGoalDeleted(pageKey, goal)
        callback(success)
    }
}
