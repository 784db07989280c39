/*
 * MetricManagerImp answers metric lookups from the logged-in user's Metrics, which are read afresh
 * on every access, and falls back to null or an empty list when that read yields null.
 * trackedMetrics merges that local list with the tracked metrics returned by MetricService. It
 * emits the local list first, then each server result paired with its local Metric, with local
 * entries the server did not return placed ahead of them. trackedMetricFromUri and
 * isVitalSnapShown are built on these lookups.
 */
package com.fentevia.client.metrics.manager

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.Metrics
import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.HydratedTrackedMetric
import com.fentevia.client.tracking.model.MetricAsTrackedMetric
import com.fentevia.client.tracking.model.MetricService
import com.fentevia.client.tracking.model.TrackedMetric
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetricManagerImp @Inject constructor(
        private val loginManager: LoginManager,
        private val metricService: MetricService
) : MetricManager {
    /**
     * Wraps every known metric, tracked or not, and is recomputed on each read.
     */
    private val trackedMetricNotForce: List<TrackedMetric>
        get() = getAllMetrics().map(::MetricAsTrackedMetric)

    /**
     * Keeps only metrics whose isTracked is true.
     */
    private val trackedMetrics: List<TrackedMetric>
        get() = getAllMetrics().filter(Metric::isTracked).map(::MetricAsTrackedMetric)

    override fun getMetric(metricUri: String): Metric? {
        return metrics?.getMetricByResourceURI(metricUri)
    }

    override fun getMetricByKey(key: String): Metric? {
        return metrics?.getMetricByKey(key)
    }

    override fun getMetricByUrn(urn: String): Metric? {
        // Uses the text after the last colon as the key, so "a:b:weight" looks up "weight". A urn
        // with no colon is used whole, because split always returns at least one element.
        return urn.split(":").lastOrNull()?.let { getMetricByKey(it) }
    }

    override fun getMetricsFromGroupName(metricGroupName: String) =
            metrics?.getMetricsForGroup(metricGroupName) ?: emptyList()

    override fun getTrackedMetricsFromGroupName(metricGroupName: String) =
            metrics?.getTrackedMetricsForGroup(metricGroupName) ?: emptyList()

    /**
     * This largely should be the determining logic for the showing of VitalSnap options
     */
    override fun isVitalSnapShown(metricGroupName: String): VitalSnapDeviceType? {
        val vitalSnapGlucoseUris = listOf("/api/v3/metric/glucose/", "/api/v3/metric/glucose-time/")
        val vitalSnapBloodPressureUris = listOf("/api/v3/metric/systolic-bp/", "/api/v3/metric/bp-time/", "/api/v3/metric/diastolic-bp/")

        val groupMetrics = getMetricsFromGroupName(metricGroupName)

        // Glucose is checked first, so a group holding both glucose and blood-pressure URIs yields
        // BLOOD_GLUCOSE.
        return if (groupMetrics.any { it.resourceURI in vitalSnapGlucoseUris }){
            VitalSnapDeviceType.BLOOD_GLUCOSE
        } else if (getMetricsFromGroupName(metricGroupName).any { it.resourceURI in vitalSnapBloodPressureUris }) {
            VitalSnapDeviceType.BLOOD_PRESSURE
        } else { null }
    }

    override fun trackedMetricFromUri(resourceUri: String): Observable<Result<TrackedMetric>> {
        // The first emission searches the local tracked list. `first` throws when no entry has
        // this URI.
        return trackedMetrics(true)
                .map { it.map { it.first { it.resourceURI == resourceUri } } }
    }

    override fun updateTrackedMetric(trackedMetric: TrackedMetric) =
            metricService.putTrackedMetric(trackedMetric)

    /**
     * Get the tracked metrics, starting with the locally known ones.
     *
     * @param forceTracked Should the local list contain only the metrics marked as tracked?
     */
    override fun trackedMetrics(forceTracked: Boolean): Observable<Result<List<TrackedMetric>>> {
        // The list is chosen once per call and serves both as the start value and as the base for
        // every later merge.
        val initial = if (forceTracked) trackedMetrics else trackedMetricNotForce
        return metricService.trackedMetrics()
                .map { result ->
                    result.map { c ->
                        val allTheMetrics = getAllMetrics().groupBy { it.resourceURI }
                        // Server entries whose metricUri matches no local Metric are dropped.
                        val m: List<HydratedTrackedMetric> = c.mapNotNull { trackedMetric ->
                            allTheMetrics[trackedMetric.metricUri]?.firstOrNull()?.let { metric ->
                                HydratedTrackedMetric(trackedMetric, metric)
                            }
                        }
                        // For example, with local A and B and server entries B and C, where only B
                        // exists locally, the result is A followed by the server's B.
                        val mUrisToIgnore = m.map { it.resourceURI }
                        // Insert all the Local Metrics that were not returned by the server
                        (initial.filterNot { it.resourceURI in mUrisToIgnore }.toList() + m)
                    }
                }
                .startWith(Result.success(initial))
    }


    override fun getAllMetrics(): List<Metric> = metrics?.allMetrics ?: emptyList()

    override fun getMetricGroupNames(): List<String> = metrics?.metricGroupNames ?: emptyList()

    /**
     * No value is cached, so a change of logged-in user shows up on the next call.
     */
    private val metrics: Metrics?
        get() = Result.from { loginManager.loggedInUser!!.metrics }
                .toOptional()
}
