/*
 * Keeps a day-keyed cache of thought logs, restored from disk storage at construction, and fills
 * it from a GraphQL query over date ranges. getThoughtLogs returns a stream that emits the cached
 * logs of a range whenever every day of that range is cached, and it starts a network fetch to
 * fill or refresh them. Fetch results update the cache subject, which drives all open streams. A
 * separate result subject only reports success or failure for each fetched range. Running fetches
 * are tracked by range so later requests can reuse or replace them, and updateCache patches one
 * log locally and then forces a refetch of its day.
 */
package com.fentevia.client.behavior_home.manager

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.query
import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.extensions.resultFlatMap
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.midtier_android.midTierOperations.thoughtTracker.GetThoughtLogsQuery
import com.fentevia.midtier_android.midTierOperations.type.ThoughtLogsInput
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class ThoughtLogManagerImp @Inject constructor(
        private val apolloClient: VidaApolloClient,
        internal val storageHelper: StorageHelper,
        private val loginManager: LoginManager
) : ThoughtLogManager {

    /**
     * Both ends are inclusive days; it keys running fetches and is the range reported with each
     * fetch result.
     */
    data class DateRange(val startDate: LocalDate, val endDate: LocalDate)

    /**
     * Running fetch subscriptions keyed by range; an entry stays until a forced fetch removes it,
     * so lookups check isDisposed before reusing one.
     */
    internal val thoughtLogNetworkDisposables = mutableMapOf<DateRange, Disposable>()

    /**
     * Carries only the outcome of each fetch with the range it covered; as a PublishSubject it
     * replays nothing, so listeners must subscribe before the fetch starts.
     */
    internal val thoughtLogNetworkResultSubject = PublishSubject.create<Pair<DateRange, Result<Unit>>>()
    /**
     * A day present with an empty list means fetched and empty, while a missing day means not
     * fetched; as a BehaviorSubject it hands new subscribers the latest map at once.
     */
    internal val thoughtLogsCache = BehaviorSubject.create<Map<LocalDate, List<ThoughtLog>>>()

    init {
        /**
         * With nothing stored the subject stays without a value and every range counts as
         * uncached.
         */
        val cached = storageHelper.get<Map<LocalDate, List<ThoughtLog>>>(
                "KEY_STORAGE_THOUGHT_LOG",
                object : TypeToken<Map<LocalDate, List<ThoughtLog>>>() {},
                null
        )
        if (cached != null) {
            thoughtLogsCache.onNext(cached)
        }
    }

    override fun getThoughtLogs(startDate: LocalDate, endDate: LocalDate): Observable<Result<List<ThoughtLog>>> {
        // Equal start and end dates are valid and cover one day.
        if (endDate < startDate) return Observable.just(Result.failure("end date less than start date"))

        val requestDateRange = DateRange(startDate, endDate)
        // The cache subscription is made before any fetch starts, so a map pushed by that fetch
        // reaches it; the filter keeps it silent until every day of the range is cached.
        return Observable.create<Result<List<ThoughtLog>>> { subscriber ->
            val cacheMatchingSubscription = thoughtLogsCache
                    .filter { thoughtLogs -> thoughtLogsAreCached(requestDateRange, thoughtLogs) }
                    .map { thoughtLogs ->
                        // Collect the cached logs of every day in the requested range
                        val requestedThoughtLogs = mutableListOf<ThoughtLog>()
                        var currentDate = startDate
                        while (currentDate <= endDate) {
                            thoughtLogs[currentDate]?.forEach {
                                requestedThoughtLogs.add(it)
                            }
                            currentDate = currentDate.plusDays(1)
                        }
                        // Logs are ordered by modifiedDate ascending; distinctUntilChanged then
                        // drops a list equal to the previous one, such as after a fetch of an
                        // unrelated range updates the map.
                        requestedThoughtLogs.sortedBy { it.modifiedDate }
                    }
                    .distinctUntilChanged()
                    .subscribeBy(
                            onError = { logError(it) },
                            onNext = { thoughtLogs ->
                                if (!subscriber.isDisposed) subscriber.onNext(Result.success(thoughtLogs))
                            }
                    )

            val loggedInUserUrn = loginManager.loggedInUserUrn
            if (loggedInUserUrn != null) {
                // The replayed map was already emitted above, and a non-forced fetch refreshes it
                // in the background; its failure is not sent to this subscriber.
                if (thoughtLogsAreCached(requestDateRange, thoughtLogsCache.value)) {
                    getNetworkThoughtLogs(requestDateRange, loggedInUserUrn, false)
                    subscriber.setCancellable {
                        cacheMatchingSubscription.dispose()
                    }
                } else {
                    // Here the subscriber first gets Result.empty(), then a failure if the fetch
                    // fails; a success shows up through the cache stream.
                    val unsubscribeNetworkRequest = getInitialNetworkThoughtLogs(requestDateRange, loggedInUserUrn, subscriber)
                    subscriber.setCancellable {
                        cacheMatchingSubscription.dispose()
                        unsubscribeNetworkRequest()
                    }
                }
            } else {
                // No fetch runs, but any cached data for the range has already been emitted before
                // this failure.
                subscriber.setCancellable {
                    cacheMatchingSubscription.dispose()
                }
                if (!subscriber.isDisposed) subscriber.onNext(Result.failure("loggedInUserUrn is null"))
            }
        }
    }

    override fun updateCache(thoughtLog: ThoughtLog) {
        // The log is filed under the day of its modifiedDate.
        val date = thoughtLog.modifiedDate.toLocalDate()
        // Only an existing map that already holds that day is patched; otherwise the local cache
        // is left as is and only the refetch below runs.
        thoughtLogsCache.value?.toMutableMap()?.let { cached ->
            cached[date]?.toMutableList()?.let { thoughtLogs ->
                thoughtLogs.firstOrNull { it.urn.urn == thoughtLog.urn.urn }?.let {
                    // An older entry with the same urn value is removed, so the updated log
                    // replaces it and is appended at the end of the day's list.
                    thoughtLogs.remove(it)
                }
                thoughtLogs.add(thoughtLog)

                cached[date] = thoughtLogs

                thoughtLogsCache.onNext(cached)
            }
        }

        // A forced single-day fetch replaces running fetches overlapping that day, so the server
        // copy then overwrites the local patch.
        loginManager.loggedInUserUrn?.let { loggedInUserUrn ->
            getNetworkThoughtLogs(DateRange(date, date), loggedInUserUrn, true)
        }
    }

    private fun getNetworkThoughtLogs(
            requestDateRange: DateRange,
            loggedInUserUrn: String,
            shouldForceNewRequest: Boolean
    ) {
        // A forced request replaces every running request it overlaps and covers their combined range
        val minMaxDateRange = if (shouldForceNewRequest) {
            // Example: with running fetches for days 1–4 and 8–10, a forced request for days 3–9
            // overlaps both, disposes them and fetches days 1–10; a forced request for days 5–6
            // overlaps neither and fetches just 5–6.
            val newDateRanges = mutableListOf<DateRange>().apply {
                thoughtLogNetworkDisposables.keys.forEach { activeRange ->
                    if (requestDateRange.intersectsRange(activeRange)) {
                        add(activeRange)
                    }
                }
                // Removal runs after the key loop ends, since removing entries while iterating the
                // map's key set would throw.
                forEach { range ->
                    thoughtLogNetworkDisposables[range]?.dispose()
                    thoughtLogNetworkDisposables.remove(range)
                }
            }

            val dateRanges = newDateRanges.plus(requestDateRange)
            DateRange(
                    dateRanges.minByOrNull { it.startDate }?.startDate ?: requestDateRange.startDate,
                    dateRanges.maxByOrNull { it.endDate }?.endDate ?: requestDateRange.endDate
            )
        } else {
            requestDateRange
        }

        // A running fetch is reused when the request lies within its range and it is not disposed,
        // e.g. days 2–3 within a fetch of days 1–5; after a forced merge no such fetch remains,
        // because a containing range also overlaps and was removed above.
        val matchingDisposableDateRange = thoughtLogNetworkDisposables.keys.find { requestDateRange.containsRange(it) }
        val currentNetworkDisposable = matchingDisposableDateRange?.let {
            thoughtLogNetworkDisposables[matchingDisposableDateRange]
        }
        if (currentNetworkDisposable == null || currentNetworkDisposable.isDisposed) {
            // The query runs from midnight of the start day to one millisecond before the next
            // midnight on the end day, in the device's default zone, so both end days are covered
            // whole.
            val timeOfDay = LocalTime.MIDNIGHT
            val workoutQuery = GetThoughtLogsQuery(
                    ThoughtLogsInput.builder()
                            .startDate(minMaxDateRange.startDate.toDateTime(timeOfDay, DateTimeZone.forTimeZone(TimeZone.getDefault())))
                            .endDate(minMaxDateRange.endDate.toDateTime(timeOfDay.minusMillis(1), DateTimeZone.forTimeZone(TimeZone.getDefault())))
                            .userUrn(loggedInUserUrn)
                            .build()
            )
            // NETWORK_ONLY skips Apollo's response cache and take(1) keeps the first response; a
            // null logs list becomes a failure.
            val networkSubscription = apolloClient.query(workoutQuery, ApolloResponseFetchers.NETWORK_ONLY)
                    .take(1)
                    .resultFlatMap { data ->
                        val thoughtLogs = data?.thoughtTracker()?.logs()?.map { ThoughtLog(it) }
                        if (thoughtLogs != null) Result.success(thoughtLogs) else Result.failure("thoughtLogs is null")
                    }
                    .subscribeBy(
                            onError = { logError(it) },
                            onNext = {
                                it.bind(
                                        success = { thoughtLogs ->
                                            // Days of the fetched range without logs are cached as empty
                                            val updatedThoughtLogs = thoughtLogsCache.value?.toMutableMap() ?: mutableMapOf()
                                            var currentDate = minMaxDateRange.startDate
                                            while (currentDate <= minMaxDateRange.endDate) {
                                                // Marking every fetched day empty first makes days
                                                // without logs count as cached and clears logs no
                                                // longer returned by the server.
                                                updatedThoughtLogs[currentDate] = emptyList()
                                                currentDate = currentDate.plusDays(1)
                                            }
                                            updatedThoughtLogs.putAll(thoughtLogs.groupBy { thoughtLog -> thoughtLog.modifiedDate.toLocalDate() })
                                            storageHelper.put("KEY_STORAGE_THOUGHT_LOG", updatedThoughtLogs)
                                            thoughtLogsCache.onNext(updatedThoughtLogs)
                                            thoughtLogNetworkResultSubject.onNext(Pair(minMaxDateRange, Result.success(Unit)))
                                        },
                                        failure = { error ->
                                            logError(error)

                                            thoughtLogNetworkResultSubject.onNext(Pair(minMaxDateRange, Result.failure(error)))
                                        }
                                )
                            }
                    )

            thoughtLogNetworkDisposables[requestDateRange] = networkSubscription
        }
    }

    internal fun thoughtLogsAreCached(
            dateRange: DateRange,
            thoughtLogsCache: Map<LocalDate, List<ThoughtLog>>?
    ): Boolean {
        // A missing map means nothing is cached.
        val cache = thoughtLogsCache ?: return false

        var currentDate = dateRange.startDate
        while (currentDate <= dateRange.endDate) {
            // An empty list counts as cached; only an absent key fails, e.g. days 1–3 with entries
            // for days 1 and 3 return false at day 2.
            if (cache[currentDate] == null) return false

            currentDate = currentDate.plusDays(1)
        }

        return true
    }

    private fun getInitialNetworkThoughtLogs(
            requestDateRange: DateRange,
            loggedInUserUrn: String,
            subscriber: ObservableEmitter<Result<List<ThoughtLog>>>
    ): () -> Unit {
        // Emitted at once to tell the subscriber the range is not cached yet.
        if (!subscriber.isDisposed) subscriber.onNext(Result.empty())

        // Waits for the first network result covering the requested range; data itself arrives through the cache
        val initialNetworkRequestSubscription = thoughtLogNetworkResultSubject
                .filter {
                    // A result qualifies when the requested range lies within the fetched range,
                    // e.g. a request for days 2–3 against a merged fetch of days 1–5.
                    requestDateRange.containsRange(it.first)
                }
                .map {
                    it.second
                }
                .take(1)
                .subscribeBy(
                        onError = { logError(it) },
                        onNext = { result ->
                            result.bind(
                                    success = {},
                                    failure = {
                                        if (!subscriber.isDisposed) subscriber.onNext(Result.failure(it))
                                    }
                            )
                        }
                )

        // The wait is subscribed above before the fetch starts because the result subject does not
        // replay; a reused running fetch also reports here when it finishes.
        getNetworkThoughtLogs(requestDateRange, loggedInUserUrn, false)
        // The caller's cancel action invokes this to stop the wait.
        return {
            initialNetworkRequestSubscription.dispose()
        }
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    // True when this range lies within the given range
    private fun DateRange.containsRange(range: DateRange): Boolean {
        return startDate >= range.startDate && endDate <= range.endDate
    }

    /**
     * Ends are inclusive, so days 1–4 and 4–6 intersect through day 4.
     */
    private fun DateRange.intersectsRange(range: DateRange): Boolean {
        return startDate <= range.endDate && range.startDate <= endDate
    }

    companion object {
        private val LOG_TAG = ThoughtLogManagerImp::class.java.name
    }

}
