package com.fentevia.client.tracking.model

import com.fentevia.client.goals.model.Interval
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Resource
import com.fentevia.client.model.hasValidUuidUri
import com.fentevia.client.model.isEmptyOrLocalUri

interface TrackedMetric : Resource {
    fun userRange(): Interval?
    fun userRangeUpper(): Double?
    fun userRangeLower(): Double?
    val metric: Metric

    /**
     * isLocal and isRemote each rest on a separate URI check, so both can be false for the same
     * metric.
     */
    fun isLocal() =
        isEmptyOrLocalUri()

    fun isRemote() =
        hasValidUuidUri()
}
