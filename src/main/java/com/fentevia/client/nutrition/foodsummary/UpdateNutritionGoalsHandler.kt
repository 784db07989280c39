/*
 * Forwards a Result that wraps a list of single-day metric goals to the fragment's
 * updateNutritionGoals.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.SingleDayMetricGoal

private class UpdateNutritionGoalsHandler(private val fragment: NutritionSummaryFragment) : Function1<Result<List<SingleDayMetricGoal>>, Unit> by fragment::updateNutritionGoals
