/*
 * Wraps a lookup of one urn on today's date as a function that takes the cache map and returns a
 * Result.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import org.joda.time.LocalDate

internal class HabitCacheLookup(private val today: LocalDate, private val urn: String) :
    Function1<Map<LocalDate, List<HabitSummaryImp>>, Result<HabitSummaryImp>> {
    override fun invoke(habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>): Result<HabitSummaryImp> {
        // The finder function itself, not its output, is handed to Result.fromNullable.
        return Result.fromNullable(CachedHabitFinder(habitSummariesCache, today, urn))
    }
}
