/*
 * Builds a map from each day in the metric-goals response to its goals, gives the whole map to the
 * manager's cache, and returns only the requested date's goals.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.client.nutrition.model.SingleDayMetricGoals
import com.fentevia.midtier_android.midTierOperations.customerTasks.GetMetricGoalsQuery
import org.joda.time.LocalDate

internal class NutritionGoalsMetricMapper(private val manager: NutritionManager, private val date: LocalDate) : (GetMetricGoalsQuery.Data) -> List<SingleDayMetricGoal> {
    override fun invoke(it: GetMetricGoalsQuery.Data): List<SingleDayMetricGoal> {
        // toMap keeps the last pair for a repeated key, so a day that appears twice ends up with
        // one entry.
        val goals = it.customerTasks().metricGoalData().map {
            it.date() to SingleDayMetricGoals(it.goals().map { SingleDayMetricGoal(it.fragments().singleDayMetricGoalDataFragment()) })
        }.toMap()
        // Goals of every returned day are cached; only the requested day's goals are returned
        manager.addNewGoalsToCache(goals)
        // If the requested date is missing from the response, the result is an empty list, not
        // null.
        return goals[date]?.metricGoals ?: emptyList<SingleDayMetricGoal>()
    }
}
