/*
 * Exposes a nullable list of metric histories that callers can both read and replace.
 */
package com.fentevia.client.metrics.repository

import com.fentevia.client.metrics.model.MetricHistory

interface HistoricalDataPersistenceManager {
    var historicalDataPoints: List<MetricHistory>?
}
