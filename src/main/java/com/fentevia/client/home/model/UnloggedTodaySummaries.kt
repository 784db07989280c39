/*
 * Pairs the count of all summaries received with the subset that has no logged count for the view
 * model's cachedToday.
 */
package com.fentevia.client.home.model

import com.fentevia.client.habit.model.HabitSummaryImp

internal class UnloggedTodaySummaries(
    private val homeTabViewModel: HomeTabViewModelImp
) : (List<HabitSummaryImp>) -> Pair<Int, List<HabitSummaryImp>> {
    override fun invoke(resultSummaryList: List<HabitSummaryImp>): Pair<Int, List<HabitSummaryImp>> {
        // Counted before filtering, so the total includes habits already logged today.
        val totalGoalHabits = resultSummaryList.size

        return totalGoalHabits to resultSummaryList
            .filter { summary ->
                summary.habitLogs.find { it.date == homeTabViewModel.cachedToday }
                    ?.let {
                        it.count == 0
                    } ?: true
            }
    }
}
