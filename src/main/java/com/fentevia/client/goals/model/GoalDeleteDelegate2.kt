/*
 * Declares deletion of a goal under a page key, reporting success as a Boolean to a callback.
 */
package com.fentevia.client.goals.model

import org.joda.time.LocalDate

interface GoalDeleteDelegate2 {
    fun deleteGoal(
        goal: Goal2,
        dateOfChange: LocalDate?,
        pageKey: String,
        callback: (Boolean) -> Unit
    )
}
