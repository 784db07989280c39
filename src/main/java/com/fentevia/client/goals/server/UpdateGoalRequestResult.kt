/*
 * Reports success as true exactly when the update call returned a goal.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2

class UpdateGoalRequestResult(private val dehydrated: GoalDehydrated2?): () -> Boolean {
    override fun invoke() = dehydrated != null
}
