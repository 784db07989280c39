package com.fentevia.client.tracking.model

import com.fentevia.client.model.Result
import com.fentevia.client.tracking.server.DehydratedTrackedMetric
import io.reactivex.Observable

/**
 * Loads every tracked metric as a server record and stores one, each call returning a stream of
 * Result values.
 */
interface MetricService {
    fun trackedMetrics(): Observable<Result<List<DehydratedTrackedMetric>>>
    fun putTrackedMetric(metric: TrackedMetric): Observable<Result<Boolean>>
}
