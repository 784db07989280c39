/*
 * The common shape of a measurement: a Double value tied to the metric it measures.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.metrics.model.Metric

interface MetricMeasurement {
    val value: Double
    val metric: Metric
}
