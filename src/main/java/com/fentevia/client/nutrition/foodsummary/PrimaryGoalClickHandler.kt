/*
 * Opens the weekly goal edit screen for a clicked goal, passing only its goalUrn to the fragment.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.nutrition.model.SingleDayMetricGoal

private class PrimaryGoalClickHandler(private val fragment: NutritionSummaryFragment) : Function1<SingleDayMetricGoal, Unit> {
    override fun invoke(goalData: SingleDayMetricGoal) {
        fragment.openWeeklyGoalEditScreen(goalData.goalUrn)
    }
}
