/*
 * Pairs a tracked metric with the history recorded for that same metric, exposing the history's
 * data under the tracked metric's identity.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.metrics.model.HistoricalData
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.tracking.model.TrackedMetric

data class LocalTrackedMetricHistory(
    override val trackedMetric: TrackedMetric,
    private val metricHistory: MetricHistory
) :
    TrackedMetricHistory {

    /**
     * Construction throws IllegalArgumentException if the two metrics differ, so metric and
     * historicalData always describe one metric.
     */
    init {
        require(trackedMetric.metric == metricHistory.metric) {
            "Tracked metric $trackedMetric does mot match metric history metric ${metricHistory.metric}"
        }
    }

    override val historicalData: HistoricalData?
        get() = metricHistory.historicalData
    override val metric: Metric
        get() = trackedMetric.metric

    /**
     * True both when there is no historical data at all and when the data reports itself empty.
     */
    val isEmpty: Boolean
        get() = historicalData?.isEmpty ?: true

}
