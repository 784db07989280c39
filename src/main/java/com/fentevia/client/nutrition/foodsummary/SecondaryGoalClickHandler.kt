/*
 * Opens the weekly goal edit screen for a clicked goal by passing its goalUrn, exactly as
 * PrimaryGoalClickHandler does.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.nutrition.model.SingleDayMetricGoal

private class SecondaryGoalClickHandler(private val fragment: NutritionSummaryFragment) : Function1<SingleDayMetricGoal, Unit> {
    override fun invoke(goalData: SingleDayMetricGoal) {
        fragment.openWeeklyGoalEditScreen(goalData.goalUrn)
    }
}
