/*
 * Picks the summaries for one fixed date out of a date-keyed map, wrapping the possibly missing
 * entry with Result.fromNullable.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import org.joda.time.LocalDate

internal class NewHabitSummariesLookup(
    private val date: LocalDate
) : (Map<LocalDate, List<HabitSummaryImp>>) -> Result<List<HabitSummaryImp>> {
    override fun invoke(it: Map<LocalDate, List<HabitSummaryImp>>) =
            Result.fromNullable(HabitSummariesForDate(it, date))
}
