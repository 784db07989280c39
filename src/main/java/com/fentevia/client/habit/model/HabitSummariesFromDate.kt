/*
 * Picks the summaries for one date out of a date-keyed cache and passes them to
 * Result.fromNullable.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

import org.joda.time.LocalDate

/**
 * Transforms the cache into a result at [date]
 */
internal class HabitSummariesFromDate(
    private val date: LocalDate
) : (Map<LocalDate, List<HabitSummaryImp>>) -> Result<List<HabitSummaryImp>> {
  /**
   * If the date is not a key in the map, HabitSummariesFromMap returns null.
   */
  override fun invoke(
      it: Map<LocalDate, List<HabitSummaryImp>>
  ): Result<List<HabitSummaryImp>> = Result.fromNullable(HabitSummariesFromMap(it, date))
}
