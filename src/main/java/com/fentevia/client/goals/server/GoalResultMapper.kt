package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Page
import com.fentevia.client.model.Result

/**
 * @property [result] from api call.
 * @return Goal page objects from the [Result].
 * **/
class GoalResultMapper : (Result<out Page<GoalDehydrated2>>) -> Result<List<GoalDehydrated2>> {
    /**
     * Replaces the page with its goal list; other cases follow Result.map.
     */
    override fun invoke(
            result: Result<out Page<GoalDehydrated2>>
    ) = result.map(GoalPageObjects())
}
