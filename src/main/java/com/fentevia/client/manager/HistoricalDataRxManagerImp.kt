/*
 * Keeps a list of metric histories from the server and applies optimistic local patches on top of
 * it, publishing the patched lists through two BehaviorSubjects. A fetch through
 * updateHistoricalDataCache persists the server data, drops the patches already marked synced and
 * reapplies the rest. A write first creates a local patch and then posts to the service. On
 * success the patch is swapped for the server's points and marked synced; on error it is reverted.
 * While posts are pending the updatesInProgress counter suppresses fetches, and patch tokens come
 * from a counter in LocalPatch's companion that every instance shares.
 */
package com.fentevia.client.manager

import android.annotation.SuppressLint
import com.google.common.eventbus.EventBus
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.historicaldata.server.HistoricalDataService
import com.fentevia.client.model.Metric
import com.fentevia.client.model.MetricHistory
import com.fentevia.client.model.MetricPoint
import com.fentevia.client.model.MetricPointsMessage
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class HistoricalDataRxManagerImp(
        private val eventBus: EventBus,
        private val experimentClient: ExperimentClient,
        private val localStorage: HistoricalDataPersistenceManager,
        private val loginManager: LoginManager,
        private val teamManager: TeamManager,
        private val historicalDataService: HistoricalDataService
) : HistoricalDataRxManager {
    companion object {
        private val LOG_TAG = HistoricalDataRxManagerImp::class.java.name
    }

    /**
     * Counts posts still waiting for a server response. While it is above zero,
     * updateHistoricalDataCache does nothing, so a fetch cannot overwrite points the server has
     * not yet confirmed.
     */
    private var updatesInProgress = 0
    /**
     * Always reassigned with a filtered or concatenated copy rather than mutated; entries that
     * share a patchToken came from one create call.
     */
    private var localPatches = emptyList<LocalPatch>()
    /**
     * Receives every published Result, failures included, and the subscription in init forwards
     * each one to the event bus.
     */
    private val networkHistoricalDataSubject = BehaviorSubject.create<Result<List<MetricHistory>>>()
    /**
     * Holds only successful lists, so its value is the last good patched data that getHistory and
     * every recalculation start from.
     */
    private val historicalDataSubject = BehaviorSubject.create<List<MetricHistory>>()
    private val disposables = CompositeDisposable()

    init {
        // Every result later pushed to the network subject, including the persisted data published
        // just below, is posted to the event bus.
        networkHistoricalDataSubject.subscribeBy(onError = ::logError, onNext = { eventBus.post(it) })

        // Persisted histories, when present, are published as a success before any fetch, so
        // getHistory has data from the start.
        localStorage.getHistoricalDataPoints()?.let {
            updateHistoricalDataStreams(Result.success(it))
        }

        // Each login emission starts a fresh fetch.
        loginManager
                .userLogin()
                .subscribeBy(onError = ::logError, onNext = {
                    updateHistoricalDataCache()
                })
    }

    /**
     * Wraps one patched point; all points from a single call share one patchToken.
     */
    private class LocalPatch(val patchToken: Long, val patchedPoint: MetricPoint, var type: LocalPatchType) {
        val metric: Metric
            get() {
                return patchedPoint.metric
            }

        /**
         * Set once the server has confirmed the point; such patches are discarded on the next
         * successful fetch, because the fetched data replaces them.
         */
        var syncedToServer: Boolean = false

        companion object {
            /**
             * Shared by all instances and advanced once per patch list, so a token value is not
             * handed out twice.
             */
            var nextPatchToken = 1L
        }

        enum class LocalPatchType {
            ADD_OR_EDITED,
            REMOVED
        }
    }

    /**
     * Each subscription triggers a refresh, and the BehaviorSubject first replays the last result
     * it holds.
     */
    override val serverHistoricalDataPoints: Observable<Result<List<MetricHistory>>>
        get() {
            return networkHistoricalDataSubject
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { updateHistoricalDataCache() }
        }

    /**
     * A success goes to updatePatchesAndData, which persists it and reapplies the patches; any
     * other result is published unchanged, so listeners see the failure. The subscription is kept
     * in disposables so the next create call can cancel this fetch before it overwrites a fresh
     * optimistic patch.
     */
    override fun updateHistoricalDataCache() {
        if (updatesInProgress == 0) {
            historicalDataService.metricHistories
                    .map { result -> result.map { it } }
                    .doOnNext { result ->
                        result.bind(
                                ::updatePatchesAndData,
                                { updateHistoricalDataStreams(result) },
                                { }
                        )
                    }
                    .subscribe()
                    .also {
                        disposables.add(it)
                    }
        }
    }

    /**
     * Marks every patch carrying the token and then refetches, if no posts are pending, so synced
     * patches are dropped once server data arrives.
     */
    override fun setLocalPatchSyncedToServer(patchToken: Long) {
        localPatches.forEach { localPatch ->
            if (localPatch.patchToken == patchToken) {
                localPatch.syncedToServer = true
            }
        }
        updateHistoricalDataCache()
    }

    /**
     * Falls back to a new history from MetricHistory.create for the logged-in user; this fallback
     * is not added to the streams.
     */
    override fun getHistory(metric: Metric): MetricHistory {
        return historicalDataSubject.value?.firstOrNull { it.metric == metric }
                ?: return MetricHistory.create(metric, loginManager.loggedInUserResourceURI)
    }

    /**
     * These points are treated as already on the server: they are shown at once, marked synced,
     * and dropped when the next fetch replaces them.
     */
    override fun addMetricPointsToCache(metricPoints: List<MetricPoint>) {
        val localPatchToken = createLocalPatch(metricPoints)
        setLocalPatchSyncedToServer(localPatchToken)
    }

    override fun revertLocalPatch(patchToken: Long) {
        // Kept so the recalculation below covers only the metrics these patches touched;
        // getNewMetricHistory then applies just the patches that remain.
        val patchesOfInterest = localPatches.filter { localPatch -> localPatch.patchToken == patchToken }

        localPatches = localPatches
                .filter { localPatch -> localPatch.patchToken != patchToken }

        recalculatePatchedValues(patchesOfInterest, historicalDataSubject.value)
    }

    override fun createLocalPatchOfRemovedPoints(metricPoints: List<MetricPoint>): Long {
        return createLocalPatchWithType(metricPoints, LocalPatch.LocalPatchType.REMOVED)
    }

    @SuppressLint("CheckResult")
    override fun createMetricPoints(metricPoints: List<MetricPoint>): Single<Unit> {
        // Cancels any pending fetch, and the counter blocks new fetches until the post finishes.
        disposables.clear()
        updatesInProgress += 1
        val localPatchToken = createLocalPatch(metricPoints)

        return historicalDataService
                .postMetricPoints(MetricPointsMessage(loginManager.loggedInUser, teamManager.lastActiveCareTeamResourceURI, metricPoints))
                .map { it.metricPoints }
                .cache()
                .also {
                    // This internal subscription runs the request even if the caller never
                    // subscribes.
                    it.subscribeBy(onError = {
                        // On failure, revert the optimistic local patch and leave the cache untouched.
                        updatesInProgress -= 1
                        revertLocalPatch(localPatchToken)
                    }, onSuccess = { metricPoints ->
                        // Replace the optimistic local patch with the points returned by the server and mark them as synced.
                        updatesInProgress -= 1
                        val newPatchToken = updateLocalPatch(localPatchToken, metricPoints)
                        setLocalPatchSyncedToServer(newPatchToken)
                    })
                }
                .map { Unit }
                .doOnError { VLog.error(LOG_TAG, it.toString(), it) }
    }

    override fun createMetricPointsWithoutMessage(metricPoints: List<MetricPoint>) {
        disposables.clear()
        updatesInProgress += 1
        val localPatchToken = createLocalPatch(metricPoints)

        historicalDataService
                .postMetricPointsWithoutMessage(metricPoints)
                .also {
                    // Unlike createMetricPoints, the counter is decremented here only after
                    // updateLocalPatch has run.
                    it.subscribeBy(onError = {
                        updatesInProgress -= 1
                        revertLocalPatch(localPatchToken)
                    }, onNext = { result ->
                        val newPatchToken = updateLocalPatch(localPatchToken, result.getOrThrow())
                        updatesInProgress -= 1
                        setLocalPatchSyncedToServer(newPatchToken)
                    })
                }

    }

    private fun createLocalPatch(points: List<MetricPoint>): Long {
        return createLocalPatchWithType(points, LocalPatch.LocalPatchType.ADD_OR_EDITED)
    }

    private fun createLocalPatchWithType(
            points: List<MetricPoint>,
            type: LocalPatch.LocalPatchType
    ): Long {
        // The token is read before the counter advances, so every point in this call gets the same
        // token: with nextPatchToken at 5, the patches get 5 and the counter becomes 6.
        val localPatchToken = LocalPatch.nextPatchToken
        val patchedRows: MutableList<LocalPatch> = mutableListOf()

        LocalPatch.nextPatchToken += 1
        points.forEach {
            patchedRows.add(LocalPatch(localPatchToken, it, type))
        }

        localPatches += patchedRows
        // Only the metrics of the new patches are recomputed.
        recalculatePatchedValues(patchedRows, historicalDataSubject.value)
        return localPatchToken
    }

    private fun recalculatePatchedValues(localPatches: List<LocalPatch>, histories: List<MetricHistory>?) {
        // If no histories are known yet, the map is empty and an empty success list is published.
        val patchedHistories = histories
                ?.associateBy { history -> history.metric }
                ?.toMutableMap() ?: mutableMapOf()
        val changedMetricTypes = localPatches.map { localPatch -> localPatch.metric }

        changedMetricTypes
                .distinct()
                .forEach { metricType ->
                    patchedHistories[metricType]?.let {
                        patchedHistories[metricType] = getNewMetricHistory(metricType, it)
                    }
                }

        // Every recalculation is published to both subjects and therefore reaches the event bus.
        updateHistoricalDataStreams(Result.success(patchedHistories.map { it.value } ))
    }


    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    private fun getNewMetricHistory(metric: Metric, history: MetricHistory): MetricHistory {
        // Uses all current patches for the metric, not only the ones passed to
        // recalculatePatchedValues; ADD_OR_EDITED points count as created and REMOVED points as
        // removed.
        val newMetricPoints = localPatches
                .filter { it -> it.metric == metric }
        val (created, removed) = newMetricPoints.partition { it -> it.type == LocalPatch.LocalPatchType.ADD_OR_EDITED }

        return MetricHistory.createWithPatchedValues(
                history,
                created.map { it.patchedPoint },
                removed.map { it.patchedPoint }
        )
    }

    /**
     * Publishes a result of historical data points to the local and the network streams.
     */
    private fun updateHistoricalDataStreams(result: Result<List<MetricHistory>>) {
        // Failures skip historicalDataSubject, so it keeps the last good list.
        result.bind(
                historicalDataSubject::onNext,
                { },
                { }
        )
        networkHistoricalDataSubject.onNext(result)
    }

    private fun updateLocalPatch(token: Long, metricPoints: List<MetricPoint>): Long {
        // The optimistic entries are replaced under a fresh token. Old and new entries are both
        // passed on, so metrics of discarded points are recomputed too: if token 5 held a point
        // for metric A and the server returned points for A and B, both A and B are recomputed and
        // the new token, for example 6, is returned.
        val patchesToDelete = localPatches
                .filter { it.patchToken == token }
        localPatches = localPatches
                .filter { it.patchToken != token }
        val patchToken = LocalPatch.nextPatchToken
        LocalPatch.nextPatchToken += 1
        val localPatches = metricPoints.map { metricPoint -> LocalPatch(patchToken, metricPoint, LocalPatch.LocalPatchType.ADD_OR_EDITED) }

        this.localPatches = this.localPatches + localPatches
        recalculatePatchedValues(
                patchesToDelete + localPatches, historicalDataSubject.value
        )
        return patchToken
    }

    /**
     * Replace data that is currently stored in the persistence layer with the new data, drop the
     * patches already synced to the server and re-apply the remaining 'un-synced' patches.
     */
    private fun updatePatchesAndData(metricHistories: List<MetricHistory>) {
        // Stored before any patches are applied, so persisted data never contains local patches.
        localStorage.setHistoricalDataPoints(metricHistories)
        val addToServer = localPatches.filter { localPatch -> localPatch.syncedToServer }
        localPatches = localPatches.filter { localPatch -> !localPatch.syncedToServer }
        // The synced patches are passed only so that their metrics are recomputed from the fresh
        // data; they are no longer applied.
        recalculatePatchedValues(addToServer + localPatches, metricHistories)
    }
}
