/*
 * Wraps metric histories for one kind of chart. Each subclass checks at construction that every
 * metric's metricChartType matches its kind and throws IllegalArgumentException if not. Line
 * charts take one or more histories. Bar and range charts take exactly one, exposed through
 * trackedMetricHistories as a one-element list so that every variant can be read the same way.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.ChartType

sealed class JourneyChartData {
    abstract val trackedMetricHistories: List<TrackedMetricHistory>

    data class LineChartData(override val trackedMetricHistories: List<TrackedMetricHistory>): JourneyChartData() {
        init {
            // An empty list is rejected here, so a LineChartData always holds at least one
            // history.
            if (trackedMetricHistories.firstOrNull() == null) {
                throw IllegalArgumentException("trackedMetricHistories has no values")
            }

            trackedMetricHistories.forEach{
                if (it.metric.metricChartType != ChartType.LINE_CHART) {
                    throw IllegalArgumentException("incorrect chart type")
                }
            }
        }
    }

    data class BarChartData(val trackedMetricHistory: TrackedMetricHistory): JourneyChartData() {
        override val trackedMetricHistories: List<TrackedMetricHistory> = listOf(trackedMetricHistory)

        init {
            if (trackedMetricHistory.metric.metricChartType != ChartType.BAR_CHART) {
                throw IllegalArgumentException("incorrect chart type")
            }
        }
    }

    data class RangeChartData(val trackedMetricHistory: TrackedMetricHistory): JourneyChartData() {
        override val trackedMetricHistories: List<TrackedMetricHistory> = listOf(trackedMetricHistory)

        init {
            if (trackedMetricHistory.metric.metricChartType != ChartType.RANGE) {
                throw IllegalArgumentException("incorrect chart type")
            }
        }
    }
}
