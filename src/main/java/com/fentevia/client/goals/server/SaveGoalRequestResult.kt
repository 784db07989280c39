package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2

/**
 * @param [dehydrated] [GoalDehydrated2] goal from save goal api call.
 * @return [Boolean] was the call successful or not.
 * **/
class SaveGoalRequestResult(private val dehydrated: GoalDehydrated2?) : () -> Boolean {
    /**
     * A null goal from the save call counts as failure.
     */
    override fun invoke() = dehydrated != null
}
