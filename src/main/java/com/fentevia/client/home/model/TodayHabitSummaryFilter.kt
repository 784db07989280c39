/*
 * Keeps only the habit summaries whose scheduled rule includes the weekday derived from the view
 * model's cachedToday.
 */
package com.fentevia.client.home.model

import com.google.ical.values.Weekday
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.habit.model.HabitSummaryImp

internal class TodayHabitSummaryFilter(
    private val homeTabViewModel: HomeTabViewModelImp
) : (List<HabitSummaryImp>) -> List<HabitSummaryImp> {
    override fun invoke(summaryList: List<HabitSummaryImp>): List<HabitSummaryImp> {
        return summaryList
            .filter {
                // The weekday is recomputed for every summary; dayOfWeek % 7 keeps a non-negative
                // value within 0..6, so 7 selects index 0 of Weekday.values() and 1 stays index 1.
                val weekday =
                    Weekday.values()[homeTabViewModel.cachedToday.dayOfWeek % 7]
                HabitRuleImp.convertToWeekDays(it.habit.scheduledRule).contains(
                    weekday
                )
            }
    }
}
