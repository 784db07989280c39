/*
 * Pairs a goal with a metric history and derives the latest measurement from that history.
 * Construction throws IllegalArgumentException unless both use the same metric, so every instance
 * holds matching metrics. The metric, starting and target values are read from the goal, and the
 * outcome series is read from the history.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.journey.model.BasicMetricMeasurement
import com.fentevia.client.journey.model.DailyMeasurement
import com.fentevia.client.journey.model.MetricMeasurement
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.model.DisplayAggregateType

/**
 * An implementation of a Goal History for quantitative metrics.
 */
data class GoalMetricHistory(
    override val goal: Goal2,
    override val history: MetricHistory
):GoalHistory {

    override val metric: Metric get() = goal.metric

    override val starting: MetricMeasurement get() = goal.startingAmount

    override val target: MetricMeasurement get() = goal.targetAmount

    override val outcomeDataSet get() = history.historicalData?.series

    override fun currentMeasurement(): DailyMeasurement? {
        val dataSet = history.historicalData?.series
        var lastMeasurement: DailyMeasurement? = null
        // Only DAY and WEEK display types select a series; any other type leaves no aggregates,
        // and the method returns null.
        val dailyAggregates = when (metric.displayAggregateType) {
            DisplayAggregateType.DAY -> dataSet?.dailyAggregates
            DisplayAggregateType.WEEK -> dataSet?.weeklyAggregates
            else -> null
        }
        // Takes the entry with the greatest key. For weekly aggregates keyed on two dates, the
        // later date's value becomes the measurement, converted to Double.
        val entry = dailyAggregates?.entries?.maxByOrNull { it.key }
        entry?.let {
            lastMeasurement = DailyMeasurement(BasicMetricMeasurement(it.value.toDouble(), metric), it.key )
        }
        return lastMeasurement
    }



    companion object {


        private fun metricsDoNotMatchString(goal: Goal2, history: MetricHistory): String =
                "Metric for history does not match metric for Goal.  MetricHistory $history, Goal: $goal"
    }

    init {
        if ( history.metric != goal.metric ) {
            throw IllegalArgumentException( metricsDoNotMatchString( goal, history ) )
        }
    }
}
