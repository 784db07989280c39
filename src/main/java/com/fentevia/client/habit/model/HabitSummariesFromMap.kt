package com.fentevia.client.habit.model

import org.joda.time.LocalDate

/**
 * Supplies the values of [map] corresponding to [date]
 */

internal class HabitSummariesFromMap(
    private val map: Map<LocalDate, List<HabitSummaryImp>>,
    private val date: LocalDate
) : () -> List<HabitSummaryImp>? {
  /**
   * Yields null when the map holds no entry for this date.
   */
  override fun invoke(): List<HabitSummaryImp>? = map[date]
}
