/*
 * Contract for loading thought logs over a date range as an Rx stream, and for updating a cached
 * entry.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import io.reactivex.Observable
import org.joda.time.LocalDate

interface ThoughtLogManager {
    /**
     * Each emission wraps the list in Result; the interface does not fix whether the range ends
     * are inclusive.
     */
    fun getThoughtLogs(startDate: LocalDate, endDate: LocalDate): Observable<Result<List<ThoughtLog>>>
    fun updateCache(thoughtLog: ThoughtLog)
}
