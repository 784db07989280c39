/*
 * Defines a tracked metric as a resource with a user-chosen range and an underlying Metric.
 * Whether it is local or remote depends only on its URI. The extensions read display and
 * default-range values through to the metric and build an edited copy that carries a new range.
 */
package com.fentevia.client.tracking.model

import com.fentevia.client.goals.model.Interval
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Resource
import com.fentevia.client.model.hasValidUuidUri
import com.fentevia.client.model.isEmptyOrLocalUri
import com.fentevia.client.model.Result

interface TrackedMetric : Resource {
    fun userRange(): Interval?
    fun userRangeUpper(): Double?
    fun userRangeLower(): Double?
    val metric: Metric

    override val isLocal get() =
        isEmptyOrLocalUri(this)

    override val isRemote get() =
        hasValidUuidUri(this)
}

val TrackedMetric.name: String? get() = metric.name

val TrackedMetric.units: String? get() = metric.units

val TrackedMetric.rangeDefaultLower: Double? get() = metric.rangeDefaultLower

val TrackedMetric.rangeDefaultUpper: Double? get() = metric.rangeDefaultUpper

/**
 * A metric counts as tracked exactly when its URI is a valid UUID URI.
 */
val TrackedMetric.isTracked: Boolean get() = this.isRemote

fun TrackedMetric.putUserRange(newRange: Interval): Result<TrackedMetric> {
    // Wraps this metric and the new range in a LocalTrackedMetric, built inside Result.from.
    return Result.from { LocalTrackedMetric(this, newRange) }
}
