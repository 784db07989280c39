/*
 * Appends a non-null saved goal to the manager's goal list, publishes the new list, then forwards
 * the goal to the wrapped callback.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Result
import com.fentevia.client.server.RequestData

class SaveGoalDeprecatedCallback(
        private val callback: (GoalDehydrated2?) -> Unit,
        private val manager: GoalsStorageManagerImp
) : (RequestData, GoalDehydrated2?) -> Unit {

    /**
     * Handle the response from save goal request.
     * @param [data] [RequestData] unused.
     * @param [it] [GoalDehydrated2] goal.
     * **/
    override fun invoke(data: RequestData, it: GoalDehydrated2?) {
        if (it != null) {
            manager.apply {
                // A null list becomes a one-item list holding this goal.
                val goals = _goalList2?.plus(it)
                        ?: listOf(it)
                _goalList2 = goals
                _goalListSubject.onNext(Result.success(goals))
            }
        }
        // Runs for null goals too, so the caller always hears back.
        callback(it)
    }
}
