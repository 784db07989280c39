/*
 * Stores a fetched goal list on the manager, replacing the previous list outright rather than
 * merging with it.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2

class SetGoalListCallback(
        private val manager: GoalsStorageManagerImp
) : (List<GoalDehydrated2>) -> Unit {

    /**
     * @property [it] List of [GoalDehydrated2].
     * **/
    override fun invoke(it: List<GoalDehydrated2>) {
        manager._goalList2 = it
    }
}
