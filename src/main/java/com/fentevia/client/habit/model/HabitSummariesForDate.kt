/*
 * Deferred lookup of one date's summaries; yields null when the map lacks that date.
 */
package com.fentevia.client.habit.model

import org.joda.time.LocalDate

internal class HabitSummariesForDate(
    private val map: Map<LocalDate, List<HabitSummaryImp>>,
    private val date: LocalDate
) : () -> List<HabitSummaryImp>? {
    override fun invoke() = map[date]
}
