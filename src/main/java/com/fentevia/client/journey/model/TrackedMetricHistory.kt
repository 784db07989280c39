/*
 * A metric history that also holds the TrackedMetric it records.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.tracking.model.TrackedMetric

interface TrackedMetricHistory : MetricHistoryInterface {
    val trackedMetric: TrackedMetric
}
