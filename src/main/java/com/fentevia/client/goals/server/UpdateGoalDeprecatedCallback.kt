/*
 * Completion handler for a goal update that refreshes the storage manager's cached goal list and
 * notifies its subscribers before passing the outcome on to the caller.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Result
import com.fentevia.client.server.RequestData

internal class UpdateGoalDeprecatedCallback(
    private val callback: (id: GoalDehydrated2?) -> Unit,
    private val imp: GoalsStorageManagerImp,
    private val oldGoal: Goal2
) : (RequestData, GoalDehydrated2?) -> Unit {

    override fun invoke(requestData: RequestData, updatedGoal: GoalDehydrated2?) {
        // A null result skips the cache update; when no list is cached yet, the elvis fallback
        // makes the updated goal the only entry.
        if (updatedGoal != null) {
            // Replace the old goal in the cached list with the updated one
            val newList = imp._goalList2?.filter { it.resourceURI != oldGoal.resourceURI }?.plus(updatedGoal)
                ?: listOf(updatedGoal)
            imp._goalList2 = newList
            // Emitted after the field is set, so subscribers and later readers of the field see
            // the same list.
            imp._goalListSubject.onNext(Result.success(newList))
        }
        // Runs in both branches, so the caller also receives null.
        callback.invoke(updatedGoal)
    }


}
