/*
 * Keeps metric histories in memory and shows local edits on top of them until the server confirms
 * them. Server histories come from persisted storage at startup and from HistoricalDataService
 * refreshes. They pass through recalculatePatchedValues, which applies every pending LocalPatch
 * for the affected metrics and pushes the result into two BehaviorSubjects. A post first adds a
 * patch; on success the patch is swapped for the server's returned points, marked synced and
 * followed by a refresh, and on failure it is reverted. Synced patches are dropped only when
 * fetched histories replace them, and refreshes are skipped while any post is pending.
 */
package com.fentevia.client.metrics.manager

import android.annotation.SuppressLint
import com.fentevia.client.global.VLog
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManager
import com.fentevia.client.metrics.repository.HistoricalDataService
import com.fentevia.client.model.MetricPointsMessage
import com.fentevia.client.model.Result
import com.fentevia.client.util.RxUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistoricalDataRxManagerImp @Inject constructor(
    private val localStorage: HistoricalDataPersistenceManager,
    private val loginManager: LoginManager,
    private val historicalDataService: HistoricalDataService,
    private val actionHeroManager: ActionHeroManager
) : HistoricalDataRxManager {
    /**
     * Pending edits in creation order; each change replaces the whole list, and only the
     * syncedToServer flag is changed in place.
     */
    private var localPatches: List<LocalPatch> = listOf()
    /**
     * Replays the latest Result to new subscribers, whatever its outcome, so callers of
     * getServerHistoricalDataPoints also receive non-success results.
     */
    private val networkHistoricalDataSubject = BehaviorSubject.create<Result<List<MetricHistory>>>()
    /**
     * Latest patched histories; getHistory reads them, and most recalculations start from them.
     */
    private val historicalDataSubject = BehaviorSubject.create<List<MetricHistory>>()
    /**
     * Number of posts started but not yet answered. Example: two pending posts give 2; when the
     * first succeeds, its refresh is skipped at 1, and only the second answer, back at 0, lets a
     * fetch run.
     */
    private var updatesInProgress: Int = 0
    /**
     * Holds only refresh fetches, so clearing it cancels them without touching pending posts.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each subscription triggers a refresh, while the subject immediately replays the last known
     * result, if there is one.
     */
    override fun getServerHistoricalDataPoints(): Observable<Result<List<MetricHistory>>> {
            return networkHistoricalDataSubject
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { updateHistoricalDataCache() }
        }

    /**
     * Emits persisted histories first, so getHistory and subscribers have data before any network
     * call, then refreshes on every prefetchDataObservable emission.
     */
    init {
        val persistenceHistoricalDataPoints = localStorage.historicalDataPoints
        if (persistenceHistoricalDataPoints != null) {
            updateHistoricalDataStreams(Result.success(persistenceHistoricalDataPoints))
        }

        RxUtil.disposeOnLogout(
                loginManager.prefetchDataObservable
                        .subscribeBy(
                                onNext = { updateHistoricalDataCache() },
                                onError = { logError(it) }
                        )
        )
    }

    /**
     * Falls back to a fresh history built from the metric and the logged-in user's resource URI;
     * that fallback is not stored in the stream.
     */
    override fun getHistory(metric: Metric): MetricHistory {
        return historicalDataSubject.value?.firstOrNull {
            it.metric == metric
        } ?: MetricHistory.create(metric, loginManager.loggedInUserResourceURI)
    }

    /**
     * Treats the points as already on the server: the patch is marked synced at once, so it stays
     * visible only until the next successful fetch replaces it.
     */
    override fun addMetricPointsToCache(metricPoints: List<MetricPoint>) {
        setLocalPatchSyncedToServer(createLocalPatch(metricPoints))
    }

    /**
     * Returns the token so the caller can later revert the removal or mark it synced.
     */
    override fun createLocalPatchOfRemovedPoints(metricPoints: List<MetricPoint>): Long {
        return createLocalPatchWithType(metricPoints, LocalPatch.LocalPatchType.REMOVED)
    }

    override
    @SuppressLint("CheckResult")
    fun createMetricPoints(
            metricPoints: List<MetricPoint>,
            teamUrn: String
    ): Single<Unit> {
        // Cancels any refresh still in flight; together with the raised counter below, no fetch
        // replaces the streams while this post is pending.
        disposables.clear()
        ++updatesInProgress
        val newMetricPointPatch = createLocalPatch(metricPoints)
        val metricPointsPost = MetricPointsMessage(loginManager.loggedInUser, teamUrn, metricPoints)
        // cache() lets the internal subscription and the returned Single share one request and its
        // result instead of posting twice.
        val response = historicalDataService.postMetricPoints(metricPointsPost)
                .map { it.metricPoints }
                .cache()

        // Both branches lower the counter first, so the refresh triggered by
        // setLocalPatchSyncedToServer is not blocked by this post; on success the temporary patch
        // is replaced by the server's returned points.
        RxUtil.disposeOnLogout(
                response.subscribeBy(
                        onSuccess = {
                            --updatesInProgress
                            setLocalPatchSyncedToServer(updateLocalPatch(newMetricPointPatch, it))
                            val metricsToLogForComplete = it.map { metricPoint -> metricPoint.metric }
                            actionHeroManager.completeMetricRecommendations(metricsToLogForComplete)
                        },
                        onError = {
                            --updatesInProgress
                            revertLocalPatch(newMetricPointPatch)
                        }
                )
        )

        // Callers only learn of completion or failure; the patch handling above runs whether or
        // not they subscribe.
        return response.map { Unit }
                .doOnError { VLog.e(LOG_TAG, "Error creating metric point: $it", it) }
    }

    override fun createMetricPointsWithoutMessage(metricPoints: List<MetricPoint>) {
        disposables.clear()
        ++updatesInProgress
        val newMetricPointPatch = createLocalPatch(metricPoints)
        // getOrThrow throws for a non-success Result, and subscribeBy routes a throw from onNext
        // to onError, which reverts the patch. The counter is lowered only after getOrThrow, so it
        // is not lowered twice.
        RxUtil.disposeOnLogout(
                historicalDataService.postMetricPointsWithoutMessage(metricPoints).subscribeBy(
                        onNext = {
                            val serverMetricPoints = it.getOrThrow()
                            --updatesInProgress
                            setLocalPatchSyncedToServer(updateLocalPatch(newMetricPointPatch, serverMetricPoints))
                            val metricsToLogForComplete = it.toOptional()?.map { metricPoint -> metricPoint.metric }
                            if (metricsToLogForComplete != null) {
                                actionHeroManager.completeMetricRecommendations(metricsToLogForComplete)
                            }
                        },
                        onError = {
                            --updatesInProgress
                            revertLocalPatch(newMetricPointPatch)
                        }
                )
        )
    }

    /**
     * Removes every patch with this token and recomputes the metrics those patches touched,
     * starting from the current stream value; an unknown token changes nothing but still re-emits.
     */
    override fun revertLocalPatch(patchToken: Long) {
        val patchesToRevert = localPatches.filter {
            it.patchToken == patchToken
        }
        localPatches = localPatches.filter { it.patchToken != patchToken }
        recalculatePatchedValues(patchesToRevert, historicalDataSubject.value)
    }

    /**
     * Marked patches stay in localPatches; they are removed only when updatePatchesAndData
     * receives fresh server data.
     */
    override fun setLocalPatchSyncedToServer(patchToken: Long) {
        localPatches.forEach {
            if (it.patchToken == patchToken) {
                it.syncedToServer = true
            }
        }
        updateHistoricalDataCache()
    }

    // Refreshes from the server only while no local posts are pending.
    override fun updateHistoricalDataCache() {
        if (updatesInProgress == 0) {
            // The first handler of bind receives the fetched list; the third forwards the whole
            // Result unchanged to updateHistoricalDataStreams.
            disposables.add(
                    historicalDataService.getMetricHistories().map { it.map { it.objects } }
                            .doOnNext { historicalDataResult ->
                                historicalDataResult.bind(
                                        { updatePatchesAndData(it) },
                                        {},
                                        { updateHistoricalDataStreams(historicalDataResult) }
                                )
                            }
                            .subscribe()
            )
        }
    }

    /**
     * Persists the server histories before any patch is applied, so the stored data holds no local
     * patches.
     */
    private fun updatePatchesAndData(newMetricHistories: List<MetricHistory>) {
        localStorage.historicalDataPoints = newMetricHistories

        val patchesToRecalculate = localPatches.filter {
            it.syncedToServer
        }
        // Synced patches are dropped here because the fetched data now stands in for them. Their
        // metrics are still recalculated below, so those histories use only the remaining patches.
        localPatches = localPatches.filter { !it.syncedToServer }

        recalculatePatchedValues(patchesToRecalculate + localPatches, newMetricHistories)
    }

    private fun recalculatePatchedValues(
            patchesChanged: List<LocalPatch>,
            metricHistories: List<MetricHistory>?
    ) {
        // A metric listed twice keeps only its last history. With null histories the map is empty,
        // and an empty list is emitted.
        val metricHistoryMap = (metricHistories?.associateBy { it.metric }?.toMutableMap()
                ?: mutableMapOf())

        val affectedMetrics = patchesChanged.map { it.metric }.toSet()
        // Only metrics that already have a history are patched; a patch for a metric missing from
        // the map adds nothing.
        affectedMetrics.forEach {
            metricHistoryMap[it]?.let { metricHistory ->
                metricHistoryMap[it] = getNewMetricHistory(it, metricHistory)
            }
        }

        updateHistoricalDataStreams(Result.success(metricHistoryMap.values.toList()))
    }

    /**
     * Uses every patch still in localPatches for the metric, not only the changed ones, split by
     * type into added-or-edited and removed points.
     */
    private fun getNewMetricHistory(metric: Metric, metricHistory: MetricHistory): MetricHistory {
        return localPatches.filter { it.metric == metric }.run {
            val addOrEditedPointsPatched = filter { it.type == LocalPatch.LocalPatchType.ADD_OR_EDITED }
                    .map { it.patchedPoint }
            val removedPointsPatched = filter { it.type == LocalPatch.LocalPatchType.REMOVED }
                    .map { it.patchedPoint }

            MetricHistory.createWithPatchedValues(
                    metricHistory,
                    addOrEditedPointsPatched,
                    removedPointsPatched)
        }
    }

    /**
     * Only the first handler of bind updates historicalDataSubject, while every Result, whatever
     * its outcome, reaches networkHistoricalDataSubject.
     */
    internal fun updateHistoricalDataStreams(
            historicalDataResult: Result<List<MetricHistory>>
    ) {
        historicalDataResult.bind(
                { historicalData -> historicalDataSubject.onNext(historicalData) },
                {},
                {}
        )

        networkHistoricalDataSubject.onNext(historicalDataResult)
    }

    private fun createLocalPatch(metricPoints: List<MetricPoint>): Long =
            createLocalPatchWithType(metricPoints, LocalPatch.LocalPatchType.ADD_OR_EDITED)

    private fun createLocalPatchWithType(
            metricPoints: List<MetricPoint>,
            type: LocalPatch.LocalPatchType
    ): Long {
        // The counter lives in LocalPatch's companion and is shared by all patches. Example: with
        // nextPatchToken at 5, every point here gets token 5 and the counter moves to 6.
        val patchToken = LocalPatch.nextPatchToken
        LocalPatch.nextPatchToken++
        val newLocalPatches = metricPoints.map { LocalPatch(patchToken, it, type) }
        localPatches += newLocalPatches
        recalculatePatchedValues(newLocalPatches, historicalDataSubject.value)
        return patchToken
    }

    /**
     * Swaps the old token's patches for new ADD_OR_EDITED patches built from the server's points
     * under a fresh token, and returns that token. The recalculation covers metrics from both
     * sets, so a metric whose point the server did not return is recomputed too.
     */
    private fun updateLocalPatch(patchToken: Long, metricPoints: List<MetricPoint>): Long {
        val patchesToRemove = localPatches.filter { it.patchToken == patchToken }
        localPatches = localPatches.filter { it.patchToken != patchToken }

        val newPatchToken = LocalPatch.nextPatchToken
        LocalPatch.nextPatchToken++
        localPatches += metricPoints.map {
            LocalPatch(
                    newPatchToken,
                    it,
                    LocalPatch.LocalPatchType.ADD_OR_EDITED
            )
        }

        recalculatePatchedValues(
                patchesToRemove + metricPoints.map {
                    LocalPatch(
                            newPatchToken,
                            it,
                            LocalPatch.LocalPatchType.ADD_OR_EDITED
                    )
                },
                historicalDataSubject.value
        )
        return newPatchToken
    }

    private fun logError(error: Throwable) =
            VLog.error(LOG_TAG, "Stream $error", error)

    // A locally applied change to a metric point, kept until the server data reflects it.
    private class LocalPatch(
            val patchToken: Long,
            val patchedPoint: MetricPoint,
            var type: LocalPatchType
    ) {
        // Derived from the point, so a patch always belongs to its point's metric.
        val metric: Metric get() = patchedPoint.metric
        // Set by setLocalPatchSyncedToServer; updatePatchesAndData discards patches where it is
        // true.
        var syncedToServer: Boolean = false

        enum class LocalPatchType {
            ADD_OR_EDITED,
            REMOVED
        }

        companion object {
            /**
             * Starts at 1 and is incremented once for each created or updated patch set.
             */
            var nextPatchToken: Long = 1L
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the tag for both error logs.
         */
        internal val LOG_TAG: String = HistoricalDataRxManagerImp::class.java.name
    }
}
