/*
 * Defines the remote calls for metric data: fetching pages of metric history, and posting metric
 * points either wrapped in a message or as a bare list that returns the points the server saved.
 */
package com.fentevia.client.metrics.repository

import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.MetricPointsMessage
import com.fentevia.client.model.Page
import com.fentevia.client.model.Result

import io.reactivex.Observable
import io.reactivex.Single

interface HistoricalDataService {
    fun getMetricHistories(): Observable<Result<Page<MetricHistory>>>
    fun postMetricPoints(metricPointsMessage: MetricPointsMessage): Single<MetricPointsMessage>
    fun postMetricPointsWithoutMessage(metricPoints: List<MetricPoint>): Observable<Result<List<MetricPoint>>>
}
