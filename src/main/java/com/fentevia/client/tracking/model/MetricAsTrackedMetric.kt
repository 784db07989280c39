/*
 * Presents a plain Metric as a TrackedMetric, taking its resource URI and user bounds straight
 * from the Metric.
 */
package com.fentevia.client.tracking.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.goals.model.Interval
import com.fentevia.client.goals.model.PositiveInterval
import com.fentevia.client.metrics.model.Metric

@StabilityInferred(parameters = 0)
data class MetricAsTrackedMetric(override val metric: Metric) : TrackedMetric {
    override val resourceURI: String?
        get() = metric.trackedMetricResourceURI

    override val isLocal: Boolean
        get() = resourceURI == null

    override fun userRange(): Interval? {
        val lower = userRangeLower()
        val upper = userRangeUpper()

        // Returns a PositiveInterval only when both bounds are set; otherwise null.
        return if (lower != null && upper != null) PositiveInterval(lower, upper) else null
    }

    override fun userRangeLower(): Double? = metric.userRangeLower

    override fun userRangeUpper(): Double? = metric.userRangeUpper
}
