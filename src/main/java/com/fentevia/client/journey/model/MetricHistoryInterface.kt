/*
 * Pairs a metric with its historical data, which may be null.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.metrics.model.HistoricalData
import com.fentevia.client.metrics.model.Metric

interface MetricHistoryInterface {
    val metric: Metric
    val historicalData: HistoricalData?
}
