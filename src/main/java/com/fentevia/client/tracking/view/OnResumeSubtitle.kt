/*
 * Passes each tracked metric to updateView on the receiver, which must be an
 * UpdateTrackedMetricActivity.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.tracking.model.TrackedMetric

internal class OnResumeSubtitle(receiver: Any) : (TrackedMetric) -> Unit {
    private val receiver = receiver

    override fun invoke(metric: TrackedMetric) {
        (receiver as UpdateTrackedMetricActivity).updateView(metric)
    }
}
