/*
 * Converts query data into a Result of ThoughtLogs by handing the ThoughtLogsFromData conversion
 * to Result.from.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.thoughtTracker.GetThoughtLogsQuery

class NetworkThoughtLogsResultMapper : (GetThoughtLogsQuery.Data) -> Result<List<ThoughtLog>> {

    override fun invoke(data: GetThoughtLogsQuery.Data): Result<List<ThoughtLog>> {
        // The conversion is passed uninvoked, so Result.from controls when it runs.
        return Result.from(ThoughtLogsFromData(data))
    }

}
