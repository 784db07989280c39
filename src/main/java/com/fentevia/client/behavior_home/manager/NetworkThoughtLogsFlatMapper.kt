/*
 * Maps a network query Result to a Result of ThoughtLogs; flatMap chains the query data into
 * NetworkThoughtLogsResultMapper.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.thoughtTracker.GetThoughtLogsQuery

class NetworkThoughtLogsFlatMapper : (Result<GetThoughtLogsQuery.Data>) -> Result<List<ThoughtLog>> {
    override fun invoke(result: Result<GetThoughtLogsQuery.Data>): Result<List<ThoughtLog>> {
        // A new mapper is built on each call, which is harmless because it holds no state.
        return result.flatMap(NetworkThoughtLogsResultMapper())
    }
}
