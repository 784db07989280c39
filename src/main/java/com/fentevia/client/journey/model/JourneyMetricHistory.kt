/*
 * Pairs a metric with an optional historical data series, and can be built from a pair or from a
 * MetricHistory.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory

data class JourneyMetricHistory(val metric: Metric, val historicalData: HistoricalDataSeries?) {
  /**
   * The pair holds the data first and the metric second, which is the reverse of the primary
   * constructor's order.
   */
  constructor(pair: Pair<HistoricalDataSeries?, Metric>) : this(pair.second, pair.first)
  /**
   * When the MetricHistory has no historicalData, the safe call leaves the series null.
   */
  constructor(metricHistory: MetricHistory) : this(
          metricHistory.metric, metricHistory.historicalData?.series
  )
}
