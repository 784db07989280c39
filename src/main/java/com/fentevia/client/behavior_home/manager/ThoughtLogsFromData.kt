/*
 * Builds one ThoughtLog model per log in the query's thought tracker, keeping the order the query
 * returned.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.midtier_android.midTierOperations.thoughtTracker.GetThoughtLogsQuery

internal class ThoughtLogsFromData(private val data: GetThoughtLogsQuery.Data) :
    () -> List<ThoughtLog> {

    override fun invoke(): List<ThoughtLog> {
        // This runs only when invoked, so building the object does no conversion.
        return data.thoughtTracker().logs().map { ThoughtLog(it) }
    }

}
