/*
 * Contract for looking up metric definitions by uri, key, urn or group name, and for reading and
 * updating which metrics the user tracks. Single-metric lookups return a nullable Metric and list
 * lookups return plain lists. Tracked-metric calls are reactive and wrap their outcome in Result,
 * so callers must check for failure.
 */
package com.fentevia.client.metrics.manager

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import io.reactivex.Observable

interface MetricManager {
    fun getAllMetrics(): List<Metric>
    fun getMetric(metricUri: String): Metric?
    fun getMetricByKey(key: String): Metric?
    fun getMetricByUrn(urn: String): Metric?
    fun getMetricGroupNames(): List<String>
    fun getMetricsFromGroupName(metricGroupName: String): List<Metric>
    fun getTrackedMetricsFromGroupName(metricGroupName: String): List<Metric>
    fun trackedMetrics(forceTracked: Boolean): Observable<Result<List<TrackedMetric>>>
    fun trackedMetricFromUri(resourceUri: String): Observable<Result<TrackedMetric>>
    fun updateTrackedMetric(trackedMetric: TrackedMetric): Observable<Result<Boolean>>
    fun isVitalSnapShown(metricGroupName: String): VitalSnapDeviceType?
}
