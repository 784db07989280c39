/*
 * Joins a server tracked-metric record with its Metric, delegating Resource members to the record
 * and reading the user range from its serverRangeLower and serverRangeUpper. Construction throws
 * IllegalArgumentException when the Metric's resourceURI differs from the record's metricUri.
 */
package com.fentevia.client.tracking.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.goals.model.CollapsibleInterval
import com.fentevia.client.goals.model.Interval
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Resource
import com.fentevia.client.tracking.server.DehydratedTrackedMetric

@StabilityInferred(parameters = 0)
data class HydratedTrackedMetric(
        private val serverTrackedMetric: DehydratedTrackedMetric,
        override val metric: Metric
) : TrackedMetric, Resource by serverTrackedMetric {
    override fun userRange(): Interval? {
        val lower = serverTrackedMetric.serverRangeLower
        val upper = serverTrackedMetric.serverRangeUpper

        // Both bounds must be present; with only one set, the range is null even though
        // userRangeLower or userRangeUpper still return that single bound.
        return if (lower != null && upper != null) CollapsibleInterval(lower, upper) else null
    }

    override fun userRangeLower(): Double? = serverTrackedMetric.serverRangeLower

    override fun userRangeUpper(): Double? = serverTrackedMetric.serverRangeUpper

    init {
        if (metric.resourceURI != serverTrackedMetric.metricUri) {
            throw IllegalArgumentException("Metric $metric does mot match resource ${serverTrackedMetric.metricUri}")
        }
    }
}
