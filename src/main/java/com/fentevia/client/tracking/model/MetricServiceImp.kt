/*
 * Sends a tracked metric's user range to the server and keeps an in-memory map of the metrics the
 * server returns, which other code can observe as a stream. putTrackedMetric builds a
 * PatchTrackedMetricRequest and, for each result, merges any returned metric into the
 * BehaviorSubject map through addToCache. trackedMetrics re-emits that map's values as a list each
 * time the subject gets a new map. Both methods share the subject, so a successful put shows up in
 * every active trackedMetrics stream.
 */
package com.fentevia.client.tracking.model

import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import com.fentevia.client.tracking.server.DehydratedTrackedMetric
import com.fentevia.client.tracking.server.PatchTrackedMetricRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetricServiceImp @Inject constructor() :
    MetricService {

    /**
     * Keyed by resource URI, so a second put of the same metric replaces its entry. It starts with
     * an empty map, so trackedMetrics emits an empty list at once.
     */
    private val trackedMetricCacheSubject: BehaviorSubject<Map<String, DehydratedTrackedMetric>> =
        BehaviorSubject.createDefault(mapOf())

    companion object {
        private val LOG_TAG = MetricServiceImp::class.java.name
    }

    override fun putTrackedMetric(metric: TrackedMetric): Observable<Result<Boolean>> {
        val upper = metric.userRangeUpper()
        val lower = metric.userRangeLower()
        return PatchTrackedMetricRequest(metric, lower, upper)
            .toObservableResult()
            .cache()
            .doOnNext {
                // A failure is logged but still flows on; addToCache leaves the map unchanged
                // whenever toOptional yields null.
                if (it.isFail()) {
                    val e = it.failureOrThrow
                    VLog.error(LOG_TAG, "Error fetching tracked metrics $e", e)
                }

                // The subject always holds a value, so withLatestFrom pairs the result with the
                // current map straight away, and the merged map is pushed back into the subject.
                Observable
                    .just(it)
                    .withLatestFrom(
                        trackedMetricCacheSubject,
                    addToCache
                ).subscribeBy(onError = ::logError, onNext = trackedMetricCacheSubject::onNext)
            }.map { it.map { true } }
    }

    /**
     * Map values come out in the map's own order; distinctUntilChanged drops an emission equal to
     * the one before it.
     */
    override fun trackedMetrics(): Observable<Result<List<DehydratedTrackedMetric>>> =
            trackedMetricCacheSubject
                .observeOn(Schedulers.computation())
                .map { trackedMetricCache ->
                    Result.success(trackedMetricCache.values.toList())
                }
                .distinctUntilChanged()

    private fun logError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream error $e", e)
    }

    // Adds a successfully returned metric to the cache, keyed by its resource URI
    private val addToCache = BiFunction { result: Result<DehydratedTrackedMetric>, cache: Map<String, DehydratedTrackedMetric> ->
        result.toOptional()?.let { resource ->
            cache + (resource.resourceURI to resource)
        } ?: cache
    }
}
