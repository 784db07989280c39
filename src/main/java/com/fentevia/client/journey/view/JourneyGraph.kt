/*
 * Contract for journey chart data: two colours, the metrics shown and lists of (x, y) point
 * series.
 */
package com.fentevia.client.journey.view

import com.fentevia.client.metrics.model.Metric

interface JourneyGraph {
    val primaryColor: Int
    val secondaryColor: Int
    val metrics: List<Metric>

    fun measuredPoints(): List<List<Pair<Float, Float>>>
}
