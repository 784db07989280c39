/*
 * Looks up one habit summary by urn among the summaries cached under today's date.
 */
package com.fentevia.client.habit.model

import org.joda.time.LocalDate

internal class CachedHabitFinder(
    private val habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>,
    private val today: LocalDate,
    private val urn: String
) : () -> HabitSummaryImp? {
    override fun invoke(): HabitSummaryImp? {
        habitSummariesCache[today]?.let {
            // find returns the first summary whose habit urn matches, so later duplicates are
            // ignored; no match, or no entry for today, yields null.
            return it.find { habitSummary -> habitSummary.habit.urn == urn }
        }

        return null
    }
}
