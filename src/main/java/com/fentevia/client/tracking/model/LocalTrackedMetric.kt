/*
 * Wraps another TrackedMetric, delegating everything except the user range, which the caller
 * supplies. The constructor checks that range against the metric's range bounds and its min and
 * max values, and throws IllegalArgumentException when it falls outside them. The wrapper always
 * reports itself as local.
 */
package com.fentevia.client.tracking.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.goals.model.Interval
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
data class LocalTrackedMetric(
        private val originalTrackedMetric: TrackedMetric,
        val userRange: Interval?
) : TrackedMetric by originalTrackedMetric {

    init {

        val metricLower = metric.rangeBoundLower
        val metricUpper = metric.rangeBoundUpper

        val metricMin = metric.minValue
        val metricMax = metric.maxValue


        // A null user range skips every check, and a null lower value counts as 0.0, so with a
        // metric lower bound of 5.0 such a range is rejected.
        if (metricLower != null && userRange != null && (userRangeLower() ?: 0.0) < metricLower) {
            throw IllegalArgumentException("Lower bound: ${userRangeLower()} is less than metric lower bound ${metric.rangeBoundLower}")
        }
        if (metricUpper != null && userRange != null && metricUpper < (userRangeUpper() ?: 0.0)) {
            throw IllegalArgumentException("Upper bound: ${userRangeUpper()} is greater than metric upper bound ${metric.rangeBoundUpper}")
        }


        // Min and max are BigDecimal, so the Double bound is converted before comparing; for
        // example, min 1 with lowValue 0.5 throws.
        if (metricMin != null && userRange != null && metricMin > BigDecimal(userRange?.lowValue ?:0.0)) {
            throw IllegalArgumentException("Lower bound: ${userRangeLower()} is less than metric min ${metric.minValue}")
        }
        if (metricMax != null && userRange != null && metricMax < BigDecimal(userRange?.highValue?:0.0)) {
            throw IllegalArgumentException("Upper bound: ${userRangeUpper()} is greater than metric max ${metric.maxValue}")
        }
    }

    override val isLocal = true

    // Uses the interface's default rather than the wrapped metric's value
    override val isRemote: Boolean
        get() = super.isRemote

    override fun userRange(): Interval? = userRange

    override fun userRangeLower(): Double? = userRange?.lowValue

    override fun userRangeUpper(): Double? = userRange?.highValue
}
