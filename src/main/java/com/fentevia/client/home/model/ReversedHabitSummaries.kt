/*
 * Mapper that returns a new list holding the habit summaries in reverse order; the input list is
 * not modified.
 */
package com.fentevia.client.home.model

import com.fentevia.client.habit.model.HabitSummaryImp

internal object ReversedHabitSummaries :
    (List<HabitSummaryImp>) -> List<HabitSummaryImp> {
    override fun invoke(summaries: List<HabitSummaryImp>): List<HabitSummaryImp> {
        return summaries.reversed()
    }
}
