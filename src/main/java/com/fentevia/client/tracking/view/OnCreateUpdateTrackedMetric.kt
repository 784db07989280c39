/*
 * Passes a tracked metric to the receiver's updateTrackedMetric and returns its Observable of
 * boolean Results.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric

import io.reactivex.Observable

internal class OnCreateUpdateTrackedMetric(receiver: Any) : (TrackedMetric) -> Observable<Result<Boolean>> {
    private val receiver = receiver

    /**
     * The receiver must be a MetricManager, or the cast throws ClassCastException.
     */
    override fun invoke(metric: TrackedMetric): Observable<Result<Boolean>> = (receiver as MetricManager).updateTrackedMetric(metric)
}
