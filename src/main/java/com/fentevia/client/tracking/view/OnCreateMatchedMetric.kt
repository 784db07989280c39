/*
 * Holds a possibly null tracked metric and returns it unchanged on each call, deferring its
 * supply.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.tracking.model.TrackedMetric

internal class OnCreateMatchedMetric : () -> TrackedMetric? {
    private val metric: TrackedMetric?

    constructor(metric: TrackedMetric?) {
        this.metric = metric
    }

    override fun invoke(): TrackedMetric? = metric
}
