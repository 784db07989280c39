/*
 * A predicate bound to one request range that asks the manager whether a given logs map already
 * covers that range.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import org.joda.time.LocalDate

private class ThoughtLogsCacheCheck(
    private val manager: ThoughtLogManagerImp,
    private val requestDateRange: ThoughtLogManagerImp.DateRange
) : (Map<LocalDate, List<ThoughtLog>>) -> Boolean {
    override fun invoke(thoughtLogsMap: Map<LocalDate, List<ThoughtLog>>): Boolean {
        // The map passed in is checked, not the manager's current cache value.
        return manager.thoughtLogsAreCached(requestDateRange, thoughtLogsMap)
    }
}
