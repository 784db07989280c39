/*
 * Declares a callback-based update taking the old goal and the edited LocalGoal.
 */
package com.fentevia.client.goals.model

import org.joda.time.LocalDate

interface GoalUpdateDelegate2 {
    fun updateGoal(oldGoal: Goal2, goal: LocalGoal, dateOfChange: LocalDate?, pageKey: String, successCallback: (Goal2?) -> Unit)
}
