package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import org.joda.time.LocalDate

private class ThoughtLogsInRangeFilter(
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : (Map<LocalDate, List<ThoughtLog>>) -> List<ThoughtLog> {

    override fun invoke(thoughtLogsMap: Map<LocalDate, List<ThoughtLog>>): List<ThoughtLog> {
        // If the modifiedDate lies within the requested date range, add all
        // thoughts corresponding to the modifiedDate to the list
        return thoughtLogsMap
            .filter { it.key >= startDate && it.key <= endDate }
            .values
            .flatten()
            // Ensure results are in descending order by modified date
            .sortedWith(ModifiedDateDescendingComparator<ThoughtLog>())
    }

}
