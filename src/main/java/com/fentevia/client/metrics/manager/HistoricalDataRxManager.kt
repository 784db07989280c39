/*
 * Contract for metric history kept in a local cache and synced with the server. Server reads
 * arrive as an Observable of Result and point creation as a Single. Removing points yields a patch
 * token; callers later pass it back to mark the patch synced or to revert it.
 */
package com.fentevia.client.metrics.manager

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.Single

interface HistoricalDataRxManager {
    fun getHistory(metric: Metric): MetricHistory
    fun getServerHistoricalDataPoints(): Observable<Result<List<MetricHistory>>>

    fun updateHistoricalDataCache()
    fun addMetricPointsToCache(metricPoints: List<MetricPoint>)
    fun createLocalPatchOfRemovedPoints(metricPoints: List<MetricPoint>): Long
    fun setLocalPatchSyncedToServer(patchToken: Long)
    fun revertLocalPatch(patchToken: Long)
    fun createMetricPoints(metricPoints: List<MetricPoint>, teamUrn: String): Single<Unit>
    fun createMetricPointsWithoutMessage(metricPoints: List<MetricPoint>)
}
