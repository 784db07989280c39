/*
 * Wraps a list of SingleDayMetricGoal entries as one value.
 */
package com.fentevia.client.nutrition.model

data class SingleDayMetricGoals(
    val metricGoals: List<SingleDayMetricGoal>
)
