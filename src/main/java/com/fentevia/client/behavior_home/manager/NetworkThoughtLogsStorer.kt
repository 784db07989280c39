/*
 * Stores a successful fetch for a date range by merging its logs, grouped by local modified date,
 * into a copy of the cached map. It then persists and republishes that map, reports success for
 * the range and drops its in-flight entry.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.Result
import kotlin.Pair
import kotlin.Unit
import org.joda.time.LocalDate

private class NetworkThoughtLogsStorer(
    private val manager: ThoughtLogManagerImp,
    private val modifiedRequestDateRange: ThoughtLogManagerImp.DateRange
) : (List<ThoughtLog>) -> Unit {
    override fun invoke(thoughtLogs: List<ThoughtLog>) {
        val oldValue = manager.thoughtLogsCache.value
        // Copying leaves the map held by the cache subject unchanged; a null cache starts from an
        // empty map.
        val newValue: MutableMap<LocalDate, List<ThoughtLog>> = oldValue?.toMutableMap() ?: mutableMapOf()

        val thoughtLogsByModifiedDate = thoughtLogs.groupBy { it.modifiedDate.toLocalDate() }.toMutableMap()

        // If no logs were returned for a date, manually add empty results to
        // the map. This ensures that requests will be served from the cache
        var date = modifiedRequestDateRange.startDate
        // Both ends are inclusive, so a range from startDate to startDate plus two days fills
        // three days.
        while (date <= modifiedRequestDateRange.endDate) {
            // getOrPut leaves fetched lists untouched and adds an empty list only for days with no
            // logs.
            thoughtLogsByModifiedDate.getOrPut(date) { listOf() }
            date = date.plusDays(1)
        }

        // A fetched date replaces its cached list outright, and cached dates outside the fetch
        // keep their entries.
        newValue.putAll(thoughtLogsByModifiedDate)

        // The map is persisted before onNext, so storage already holds it when subscribers see it.
        manager.storageHelper.put("KEY_STORAGE_THOUGHT_LOG", newValue)
        manager.thoughtLogsCache.onNext(newValue)

        manager.thoughtLogNetworkResultSubject.onNext(Pair(modifiedRequestDateRange, Result.success(kotlin.Unit)))
        manager.thoughtLogNetworkDisposables.remove(modifiedRequestDateRange)
    }

}
