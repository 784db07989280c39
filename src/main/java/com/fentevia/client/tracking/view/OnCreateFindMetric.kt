/*
 * Picks the tracked metric whose metric resource URI equals the URI string stored in the given
 * extras Bundle.
 */
package com.fentevia.client.tracking.view

import android.os.Bundle

import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric

internal class OnCreateFindMetric : (Result<List<TrackedMetric>>) -> Result<TrackedMetric> {
    private val extras: Bundle

    constructor(extras: Bundle) {
        this.extras = extras
    }

    // Picks the tracked metric whose resource URI matches the one passed in the extras
    override fun invoke(result: Result<List<TrackedMetric>>): Result<TrackedMetric> {
        // When getOrElse falls back, the list is empty and no metric can match.
        val metrics = result.getOrElse(emptyList())
        val metric = metrics.firstOrNull { it.metric.resourceURI == extras.getString(UpdateTrackedMetricActivity.METRIC_URI_ARG) }
        // The match, possibly null, is wrapped in OnCreateMatchedMetric before the Result is
        // built.
        return Result.fromNullable(OnCreateMatchedMetric(metric))
    }
}
