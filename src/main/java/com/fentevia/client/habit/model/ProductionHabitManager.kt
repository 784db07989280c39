/*
 * Serves habit data from a GraphQL backend as RxJava Observables of Result, with a per-date
 * in-memory cache of habit summaries in habitSummariesSubject. Most read methods subscribe to a
 * BehaviorSubject first and then start a fetch, so callers get the cached value or an empty
 * loading result, followed by whatever the fetch writes back into the subject. Mutations that
 * touch summaries pair their result with the latest cache through withLatestFrom and, on success,
 * publish a patched map, which reaches every open summary stream and may start a background
 * refresh. Recommendations, routines and contextual identifiers have their own subjects, where a
 * null value means not loaded yet. dispose() cancels the shared background work, not the per-call
 * streams.
 */
package com.fentevia.client.habit.model

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.executeMutation
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.extensions.resultFlatMap
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitActionsQuery
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceListQuery
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceLogsCompleteQuery
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceOnDateQuery
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery
import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery
import com.fentevia.midtier_android.midTierOperations.habits.RemoveHabitActionMutation
import com.fentevia.midtier_android.midTierOperations.habits.RemoveHabitInstanceMutation
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitActionMutation
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitInstanceLogMutation
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitInstanceMutation
import com.fentevia.midtier_android.midTierOperations.type.HabitActionInput
import com.fentevia.midtier_android.midTierOperations.type.HabitInstanceInput
import com.fentevia.midtier_android.midTierOperations.type.HabitInstanceLogInput
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.max

class ProductionHabitManager @Inject constructor(
        private val apolloClient: VidaApolloClient,
        private val loginManager: LoginManager
) : HabitManager {

    /**
     * Replaces the composite when it has been disposed, since RxJava disposes anything added to a
     * disposed CompositeDisposable at once.
     */
    private fun getHabitManagerDisposable(): CompositeDisposable {
        if (habitManagerDisposable.isDisposed) {
            habitManagerDisposable = CompositeDisposable()
        }
        return habitManagerDisposable
    }

    /**
     * Clears rather than disposes the composite, so it stays usable for later fetches. Streams
     * returned by the public methods are not touched; they end when their own subscribers dispose.
     */
    override fun dispose() {
        getHabitSummariesNetworkDisposable?.dispose()
        getHabitManagerDisposable().clear()
        getHabitSummariesNetworkDisposable = null
    }

    /**
     * Network-only and uncached: the subscriber first gets an empty result as a loading signal,
     * then the mapped query result, with upstream errors turned into a failure Result by
     * onErrorReturn.
     */
    override fun getHabitActions(habitUrn: UniqueResourceName): Observable<Result<List<HabitAction>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<HabitAction>>> ->
            emitter.checkAndEmitEmpty()
            val habitInstanceUrn = habitUrn.urn
            val responseDisposable = apolloClient.query(
                    GetHabitActionsQuery(
                            habitInstanceUrn,
                            Input.absent()
                    ),
                    ApolloResponseFetchers.NETWORK_ONLY,
                    false
            ).map(HabitActionsResultMapper()).map(HabitActionsResultFlatMapper())
                    .onErrorReturn { networkObservableError(it) }
                    .subscribeBy(
                            onError = { emitter.onNext(Result.empty()) },
                            onNext = { emitter.onNext(it) }
                    )
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * Cache-first read of one date. Because the subject starts with an empty map, the subscriber
     * gets a value at once: success with the cached list, or empty if that date was never loaded.
     * The refresh runs with isCached = true, so a network failure is not emitted here; a
     * successful fetch shows up only as a new cache value through this subscription, and
     * distinctUntilChanged drops it if it equals what was already sent.
     */
    override fun getHabitSummaries(date: LocalDate): Observable<Result<List<HabitSummaryImp>>> {
        return Observable.create { emitter ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = habitSummariesSubject
                    .map { habitCache -> habitCache[date]?.let { Result.success(it) } ?: Result.empty() }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(it) })
            // Only the cache subscription is tied to this stream; the refresh lives in
            // getHabitSummariesNetworkDisposable and keeps running after the subscriber leaves,
            // until replaced or until dispose().
            emitter.setCancellable { cacheResponseDisposable.dispose() }
            getNetworkHabitSummaries(date, emitter, true)
        }
    }

    /**
     * Reads a habit's logs between two dates straight from the network, after an empty loading
     * result; errors become failure Results and nothing is cached.
     */
    override fun getNewHabitLogs(habitUrn: String, fromDate: LocalDate, toDate: LocalDate): Observable<Result<List<ServerHabitLog>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<ServerHabitLog>>> ->
            emitter.checkAndEmitEmpty()
            val responseDisposable = apolloClient.query(GetHabitInstanceLogsCompleteQuery(
                    habitUrn,
                    fromDate,
                    toDate
            ),
                    ApolloResponseFetchers.NETWORK_ONLY,
                    false
            ).map(HabitInstanceLogsResultMapper()).map(ServerHabitLogResultFlatMapper())
                    .onErrorReturn { networkSingleError(it) }
                    .subscribeBy(
                            onNext = { emitter.onNext(it) }
                    )
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * Forces fresh data. The subject has held a value since construction, so skip(1) drops the
     * current cached map and the subscriber sees the explicit empty loading result and then only
     * maps written after this call. With isCached = false, a network failure reaches this emitter
     * as a failure Result.
     */
    override fun getNewHabitSummaries(date: LocalDate): Observable<Result<List<HabitSummaryImp>>> {
        return Observable.create { emitter ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = habitSummariesSubject
                    .let { if (it.value != null) it.skip(1L) else it }
                    .map { habitCache -> habitCache[date]?.let { Result.success(it) } ?: Result.empty() }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(it) })
            emitter.setCancellable { cacheResponseDisposable.dispose() }
            emitter.checkAndEmitEmpty()
            getNetworkHabitSummaries(date, emitter, false)
        }
    }

    /**
     * Looks up one habit for today in the default time zone. The cache subscription reruns
     * habitFromUrnCache on every cache change, so later edits to the habit reach the subscriber.
     * If today's cached list has no habit with this urn, it is also queried from the network; that
     * result is emitted directly and never written into the cache.
     */
    override fun habitFromUrn(urn: String): Observable<Result<DisplayHabitImp>> {
        return Observable.create { emitter: ObservableEmitter<Result<DisplayHabitImp>> ->
            val date = LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault()))
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = habitSummariesSubject
                    .map {
                        habitFromUrnCache(date, urn, it)
                    }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(it) })

            val habit = habitSummariesSubject.value?.get(date)?.firstOrNull { it.habit.urn == urn }
            // Find habit on model or network
            val responseDisposable = if (habit == null) {
                apolloClient.query(
                        GetHabitInstanceOnDateQuery(
                                urn,
                                Input.optional(date)
                        ),
                        ApolloResponseFetchers.NETWORK_ONLY,
                        false
                ).map { it.map(HabitInstanceSummaryMapper()).map(DisplayHabitFromNetworkSummary) }
                        .onErrorReturn { networkSingleError(it) }
                        .subscribeBy(onNext = { emitter.onNext(it) })
            } else null
            emitter.setCancellable {
                cacheResponseDisposable.dispose()
                responseDisposable?.dispose()
            }
        }
    }

    /**
     * single(default) turns a mutation stream that completes with no item into a failure carrying
     * the timeout message. withLatestFrom pairs the result with the cache current at that moment,
     * so removeHabitFromCache edits the latest state; a failure is re-emitted and leaves the cache
     * unchanged.
     */
    override fun removeHabit(habitUrn: String): Observable<Result<Unit>> {
        return Observable.create { emitter: ObservableEmitter<Result<Unit>> ->
            emitter.checkAndEmitEmpty()
            val responseDisposable = apolloClient.executeMutation(
                    RemoveHabitInstanceMutation(habitUrn)
            ).map(RemoveHabitInstanceResultMapper())
                    .single(Result.failure("$LOG_TAG timeout"))
                    .toObservable()
                    .withLatestFrom(habitSummariesSubject)
                    .subscribeBy(onNext = { (result, habitSummariesCache) ->
                        result.bind(success = {
                            removeHabitFromCache(habitUrn, habitSummariesCache)
                            emitter.onNext(result)
                        }, failure = { fail ->
                            emitter.onNext(Result.failure(fail))
                        })
                    })
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * No cache holds actions, so only the single mapped result is passed on.
     */
    override fun removeHabitAction(action: HabitAction): Observable<Result<Unit>> {
        return Observable.create { emitter: ObservableEmitter<Result<Unit>> ->
            emitter.checkAndEmitEmpty()
            val responseDisposable = apolloClient.executeMutation(
                    RemoveHabitActionMutation(action.urn.urn)
            ).map(RemoveHabitActionResultMapper())
                    .single(Result.failure("$LOG_TAG timeout"))
                    .subscribeBy(onSuccess = { emitter.onNext(it) })
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * Has no single() step, so every item the mutation stream emits is forwarded, and no cache is
     * updated.
     */
    override fun updateHabitAction(habitAction: LocalHabitAction): Observable<Result<HabitAction>> {
        return Observable.create { emitter: ObservableEmitter<Result<HabitAction>> ->
            emitter.checkAndEmitEmpty()
            val responseDisposable = apolloClient.executeMutation(
                    UpdateHabitActionMutation(
                            habitAction.urn.urn,
                            HabitActionInput.builder()
                                    .habitInstanceUrn(habitAction.habitUrn.urn)
                                    .text(habitAction.actionText)
                                    .build()
                    )
            ).map(UpdateHabitActionResultMapper())
                    .subscribeBy(onNext = { emitter.onNext(it) })
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * The two mappers yield the stored server log; on success it patches the cached summary for
     * the log's date through updateHabitLogCache, and the caller gets only success(Unit), not the
     * log. A failure passes through and leaves the cache alone.
     */
    override fun updateHabitLog(habitLog: LocalHabitLog): Observable<Result<Unit>> {
        return Observable.create { emitter: ObservableEmitter<Result<Unit>> ->
            emitter.checkAndEmitEmpty()
            val responseDisposable = apolloClient.executeMutation(
                    UpdateHabitInstanceLogMutation(
                            habitLog.urn.urn,
                            HabitInstanceLogInput.builder()
                                    .habitInstanceUrn(habitLog.habit.urn)
                                    .date(habitLog.date)
                                    .count(habitLog.count)
                                    .build()
                    )
            ).map(UpdateHabitLogResultMapper())
                    .map(UpdateHabitLogFragmentResultMapper())
                    .single(Result.failure("$LOG_TAG timeout"))
                    .toObservable()
                    .withLatestFrom(habitSummariesSubject)
                    .subscribeBy(onNext = { (result, habitSummariesCache) ->
                        result.bind(success = { newHabitLog ->
                            updateHabitLogCache(newHabitLog, habitSummariesCache)
                            emitter.onNext(Result.success(Unit))
                        }, failure = { fail ->
                            emitter.onNext(Result.failure(fail))
                        })
                    })
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * Uses today in the default time zone as the effective date. With no logged-in user no request
     * is sent and, after the loading result, a failure is emitted instead. On success the returned
     * summary is merged into today's cached list before the result is emitted.
     */
    override fun addHabit(localHabit: LocalHabit): Observable<Result<HabitSummaryImp>> {
        return Observable.create { emitter: ObservableEmitter<Result<HabitSummaryImp>> ->
            emitter.checkAndEmitEmpty()
            val networkObservable = (loginManager.loggedInUserUrn?.let { userUrn ->
                apolloClient.executeMutation(
                        UpdateHabitInstanceMutation(
                                localHabit.urn,
                                HabitInstanceInput.builder()
                                        .userUrn(userUrn)
                                        .contextualIdentifierText(localHabit.contextualIdentifier.text)
                                        .routineText(localHabit.routine.text)
                                        .timesADay(localHabit.timesADay)
                                        .scheduledRrule(localHabit.scheduledRule.rRuleString)
                                        .remindersRrule(localHabit.remindersRule?.rRuleString)
                                        .effectiveDate(LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault())))
                                        .build()
                        )
                ).map(UpdateHabitResultMapper())
                        .map(HabitInstanceFragmentResultMapper())
                        .single(Result.failure("$LOG_TAG timeout"))
            } ?: Single.just(Result.failure("$LOG_TAG user was null"))).toObservable()
            val responseDisposable = networkObservable
                    .withLatestFrom(habitSummariesSubject)
                    .subscribeBy(onNext = { (result, habitSummariesCache) ->
                        result.bind(success = { newHabitSummary ->
                            updateHabitSummaryCache(newHabitSummary, habitSummariesCache)
                            emitter.onNext(result)
                        }, failure = { fail ->
                            emitter.onNext(Result.failure(fail))
                        })
                    })
            emitter.setCancellable { responseDisposable.dispose() }
        }
    }

    /**
     * Summary cache keyed by day. Created with an empty map so it always has a value:
     * withLatestFrom never waits for a first item and cache readers get an immediate value. Every
     * change publishes a whole new map rather than mutating one.
     */
    internal val habitSummariesSubject: BehaviorSubject<Map<LocalDate, List<HabitSummaryImp>>> = BehaviorSubject.createDefault(mapOf())
    /**
     * No default, so null means recommendations were never fetched; the read methods use this to
     * decide whether to hit the network.
     */
    internal val habitRecommendationsSubject: BehaviorSubject<List<HabitRecommendation>> = BehaviorSubject.create()
    /**
     * This and the next subject are filled together from one query; null means not loaded yet.
     */
    internal val allRoutinesSubject: BehaviorSubject<List<ServerRoutine>> = BehaviorSubject.create()
    internal val allContextualIdentifiersSubject: BehaviorSubject<List<ServerContextualIdentifier>> = BehaviorSubject.create()
    /**
     * The single live summaries request; starting another cancels this one, whatever date either
     * was for.
     */
    private var getHabitSummariesNetworkDisposable: Disposable? = null
    /**
     * Holds background recommendation fetches so dispose() can clear them; read it through
     * getHabitManagerDisposable.
     */
    private var habitManagerDisposable = CompositeDisposable()

    /**
     * Return the routines and contextual identifiers from the network
     */
    private fun getNetworkAllRoutinesContextualIdentifiers(): Observable<Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>>> {
        // Asks for the first page using the limit and offset constants and maps the response into
        // a Result of both lists.
        return apolloClient.query(
                GetRoutinesAndContextualIdentifiersQuery(
                        Input.absent(), Input.fromNullable(GET_ALL_DEFAULT_LIMIT), Input.fromNullable(GET_ALL_DEFAULT_OFFSET)
                ), ApolloResponseFetchers.NETWORK_ONLY, false
        ).map(RoutinesHabitsMapper()).map(RoutinesHabitsFlatMapper())
    }

    /**
     * Emitters are optional as this method can be used to refresh the cache of
     * all HabitRecommendations and its sub objects [ServerRoutine] and [ServerContextualIdentifier]
     *
     */
    private fun getNetworkHabitRecommendations(
            habitRecommendationsEmitter: ObservableEmitter<Result<List<HabitRecommendation>>>? = null,
            routinesEmitter: ObservableEmitter<Result<List<ServerRoutine>>>? = null,
            contextualIdentifiersEmitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>? = null
    ) {
        habitRecommendationsEmitter.checkAndEmitEmpty()
        routinesEmitter.checkAndEmitEmpty()
        contextualIdentifiersEmitter.checkAndEmitEmpty()
        // Success goes only into habitRecommendationsSubject, from which each caller's
        // subscription derives its own view; failures go straight to the given emitters, because
        // the subject holds plain lists and cannot carry a failure.
        val disposable = (loginManager.loggedInUserUrn?.let { userUrn ->
            apolloClient.query(
                    GetHabitRecommendationsQuery(
                            userUrn
                    ),
                    ApolloResponseFetchers.NETWORK_ONLY,
                    false
            ).map(HabitRecommendationItemsMapper()).map(HabitRecommendationItemsFlatMapper())
        } ?: Observable.just(Result.failure("$LOG_TAG user was null")))
                .subscribeBy(onNext = {
                    it.bind(
                            success = { habitRecommendations ->
                                habitRecommendationsSubject.onNext(habitRecommendations)
                            },
                            failure = { fail ->
                                fail.emitResults(
                                        habitRecommendationsEmitter = habitRecommendationsEmitter,
                                        routinesEmitter = routinesEmitter,
                                        contextualIdentifiersEmitter = contextualIdentifiersEmitter
                                )
                            }
                    )
                })
        // Kept in the shared composite rather than tied to an emitter, so the fetch still fills
        // the cache if the caller disposes first; only dispose() cancels it.
        getHabitManagerDisposable().add(disposable)
    }

    /**
     * Emitter is optional as this method can be used to refresh the cache
     */
    private fun getNetworkHabitSummaries(
            date: LocalDate,
            emitter: ObservableEmitter<Result<List<HabitSummaryImp>>>?,
            isCached: Boolean
    ) {
        (loginManager.loggedInUserUrn?.let { userUrn ->
            apolloClient.query(
                    GetHabitInstanceListQuery(
                            Input.absent(),
                            userUrn,
                            Input.optional(date),
                            Input.absent()
                    ),
                    ApolloResponseFetchers.NETWORK_ONLY,
                    false
            ).map(HabitInstanceResultMapper()).map(HabitSummaryResultFlatMapper())
        }
                ?: Observable.just(Result.failure("$LOG_TAG user was null"))).apply {
            // On success the list is merged into the cache and reaches callers only through their
            // subject subscriptions. The emitter gets failures alone, and only when isCached is
            // false, since cached callers already hold data.
            getHabitSummariesNetworkDisposable?.dispose()
            // habitSummariesSubject always holds a value, so withLatestFrom never drops a network
            // result for want of a cache to merge into. Errors are handled like failure results so
            // the subscription never throws.
            getHabitSummariesNetworkDisposable = withLatestFrom(habitSummariesSubject)
                    .subscribeBy(onError = { error ->
                        if (!isCached) emitter?.onNext(Result.failure(error))
                    }, onNext = { (result, cache) ->
                        result.bind(success = {
                            habitSummariesSubject.onNext(updateHabitSummariesCache(
                                    habitSummariesCache = cache,
                                    newDate = date,
                                    newHabitSummaryList = it
                            ))
                        }, failure = { fail ->
                            if (!isCached) emitter?.onNext(Result.failure(fail))
                        })
                    })
        }
    }

    /**
     * For every cached date, a summary whose urn appears in the new list keeps its other fields
     * but takes the new habit; then the entry for newDate is replaced wholesale. Example: cache
     * {Mon: [A], Tue: [A, B]} and new Tue list [A2, C], where A2 has A's urn, gives Mon: [A with
     * A2's habit], Tue: [A2, C]; B drops out of Tue.
     */
    internal fun updateHabitSummariesCache(habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>, newDate: LocalDate, newHabitSummaryList: List<HabitSummaryImp>): Map<LocalDate, List<HabitSummaryImp>> {
        return habitSummariesCache
                .mapValues { (_, cachedHabits) ->
                    cachedHabits.map { cachedHabit ->
                        newHabitSummaryList
                                .firstOrNull { cachedHabit.habit.urn == it.habit.urn }
                                ?.let { cachedHabit.copy(habit = it.habit) } ?: cachedHabit
                    }
                }.plus(newDate to newHabitSummaryList)
    }

    /**
     * If today was never cached it returns at once, leaving the cache alone and starting no
     * refresh. Otherwise the summary replaces the one with its urn or is appended, and today is
     * re-fetched silently, so a successful server copy overwrites this local patch.
     */
    internal fun updateHabitSummaryCache(newHabitSummary: HabitSummaryImp, habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>) {
        val date = LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        val cachedHabitSummaries = habitSummariesCache[date] ?: return
        val cachedHabit = cachedHabitSummaries.firstOrNull { it.habit.urn == newHabitSummary.habit.urn }
        val habits = if (cachedHabit == null) {
            cachedHabitSummaries.plus(newHabitSummary)
        } else {
            cachedHabitSummaries.map { if (it.habit.urn == newHabitSummary.habit.urn) newHabitSummary else it }
        }
        habitSummariesSubject.onNext(habitSummariesCache
                .plus(date to habits)
        )
        getNetworkHabitSummaries(date, emitter = null, isCached = true)
    }

    /**
     * The refresh runs even when the log's date is not cached; a successful fetch then adds that
     * date to the cache.
     */
    internal fun updateHabitLogCache(newHabitLog: ServerHabitLog, habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>) {
        val date = newHabitLog.date
        habitSummariesCache[date]?.let { cachedHabitSummaries ->
            val habits = cachedHabitSummaries.map { cachedHabit ->
                if (cachedHabit.habit.urn == newHabitLog.habit.urn) {
                    cachedHabit.getUpdatedHabitSummary(newHabitLog)
                } else {
                    cachedHabit
                }
            }
            habitSummariesSubject.onNext(habitSummariesCache
                    .plus(date to habits))
        }
        getNetworkHabitSummaries(date, emitter = null, isCached = true)
    }

    /**
     * The new log replaces any log with its urn, or is appended, and each streak counter rises by
     * one, with the longest keeping the larger value. Example: current 3, longest 5, lifetime 10
     * becomes 4, 5, 11; current 5, longest 5 becomes 6, 6. A null lifetime stays null. A
     * successful refresh of that date replaces these local numbers.
     */
    private fun HabitSummaryImp.getUpdatedHabitSummary(newHabitLog: ServerHabitLog): HabitSummaryImp {
        val updatedHabitLogList = habitLogs
                .filter { it.urn != newHabitLog.urn }
                .plus(newHabitLog)
        val streaks = habit.streaks.let { streak ->
            val currentStreak = streak.currentStreak + 1
            StreaksImp(
                    currentStreak = currentStreak,
                    longestStreak = max(
                            currentStreak,
                            streak.longestStreak
                    ),
                    lifetimeStreak = streak.lifetimeStreak?.plus(1)
            )
        }
        val updatedDisplayHabit = habit.copy(streaks = streaks)
        return copy(
                habit = updatedDisplayHabit,
                habitLogs = updatedHabitLogList
        )
    }

    /**
     * Dates whose list becomes empty keep their key, so readers of that date get success with an
     * empty list rather than the empty loading result.
     */
    internal fun removeHabitFromCache(habitUrn: String, habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>) {
        val cacheMinusHabitUrn = habitSummariesCache.mapValues { (_, habitSummaries) ->
            habitSummaries.filterNot { it.habit.urn == habitUrn }
        }
        habitSummariesSubject.onNext(cacheMinusHabitUrn)
    }

    /**
     * When a list is cached, skip(1) drops it, so the subscriber sees the loading result and then
     * only lists written after this call; failures arrive through the emitter passed to the fetch.
     */
    override fun getNewHabitRecommendations(): Observable<Result<List<HabitRecommendation>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<HabitRecommendation>>> ->
            val responseDisposable = habitRecommendationsSubject
                    .let { if (it.value != null) it.skip(1L) else it }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(Result.success(it)) })
            emitter.setCancellable { responseDisposable.dispose() }
            getNetworkHabitRecommendations(habitRecommendationsEmitter = emitter)
        }
    }

    /**
     * A loaded list is emitted at once; the network is used only when nothing was ever loaded, so
     * after the first load only getNewHabitRecommendations fetches again.
     */
    override fun getHabitRecommendations(): Observable<Result<List<HabitRecommendation>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<HabitRecommendation>>> ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = habitRecommendationsSubject
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(Result.success(it)) })
            emitter.setCancellable { cacheResponseDisposable.dispose() }
            if (habitRecommendationsSubject.value == null)
                getNetworkHabitRecommendations(habitRecommendationsEmitter = emitter)
        }
    }

    /**
     * Emits each recommendation's routine in recommendation order, duplicates kept, and loads
     * recommendations only if none are cached, passing this emitter as the routines emitter so
     * failures reach it.
     */
    override fun getRecommendedRoutines(): Observable<Result<List<ServerRoutine>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<ServerRoutine>>> ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = habitRecommendationsSubject
                    .map { habitCache ->
                        habitCache.map { it.routine }
                    }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(Result.success(it)) })
            emitter.setCancellable { cacheResponseDisposable.dispose() }
            if (habitRecommendationsSubject.value == null)
                getNetworkHabitRecommendations(routinesEmitter = emitter)
        }
    }

    /**
     * One query fills both allRoutinesSubject and allContextualIdentifiersSubject, so a later
     * getContextualIdentifiers finds its data cached. The loading result and any failure appear
     * only when a fetch is made; the fetch is cancelled if this stream is disposed first, leaving
     * both subjects unloaded.
     */
    override fun getRoutines(): Observable<Result<List<ServerRoutine>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<ServerRoutine>>> ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = allRoutinesSubject
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(Result.success(it)) })

            // If not loaded, hit the network
            val responseDisposable = if (allRoutinesSubject.value == null) {
                emitter.checkAndEmitEmpty()
                getNetworkAllRoutinesContextualIdentifiers()
                        .subscribeBy(onNext = {
                            it.bind(success = { (routines, contextualIdentifiers) ->
                                allRoutinesSubject.onNext(routines)
                                allContextualIdentifiersSubject.onNext(contextualIdentifiers)
                            }, failure = { fail ->
                                emitter.onNext(Result.failure(fail))
                            })
                        })
            } else null
            emitter.setCancellable {
                cacheResponseDisposable.dispose()
                responseDisposable?.dispose()
            }
        }
    }

    /**
     * Mirrors getRoutines; whichever runs first loads the other's data too, but two calls made
     * before either finishes each start their own query.
     */
    override fun getContextualIdentifiers(): Observable<Result<List<ServerContextualIdentifier>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>> ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = allContextualIdentifiersSubject
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(Result.success(it)) })

            // If not loaded, hit the network
            val responseDisposable = if (allContextualIdentifiersSubject.value == null) {
                emitter.checkAndEmitEmpty()
                getNetworkAllRoutinesContextualIdentifiers()
                        .subscribeBy(onNext = {
                            it.bind(success = { (routines, contextualIdentifiers) ->
                                allRoutinesSubject.onNext(routines)
                                allContextualIdentifiersSubject.onNext(contextualIdentifiers)
                            }, failure = { fail ->
                                emitter.onNext(Result.failure(fail))
                            })
                        })
            } else null
            emitter.setCancellable {
                cacheResponseDisposable.dispose()
                responseDisposable?.dispose()
            }
        }
    }

    /**
     * Emits each recommendation's contextual identifier and loads recommendations only when none
     * are cached.
     */
    override fun getRecommendedContextualIdentifiers(): Observable<Result<List<ServerContextualIdentifier>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>> ->
            // Subscribe first so cache is not missed
            val cacheResponseDisposable = habitRecommendationsSubject
                    .map { habitCache ->
                        habitCache.map { it.contextualIdentifier }
                    }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { emitter.onNext(Result.success(it)) })
            emitter.setCancellable { cacheResponseDisposable.dispose() }
            if (habitRecommendationsSubject.value == null)
                getNetworkHabitRecommendations(contextualIdentifiersEmitter = emitter)
        }
    }

    /**
     * Emits an empty (loading) result to an emitter, when one was passed in.
     */
    private fun <T> ObservableEmitter<Result<T>>?.checkAndEmitEmpty() {
        this?.onNext(Result.empty())
    }

    /**
     * Wraps a stream error as a failure Result so it flows to the subscriber as data instead of
     * ending the stream; networkSingleError does the same.
     */
    private fun <T> networkObservableError(throwable: Throwable): Result<T> = Result.failure(throwable)

    private fun <T> networkSingleError(throwable: Throwable): Result<T> = Result.failure(throwable)

    /**
     * habitFromUrn reruns this on every cache change, so the emitted habit follows cache updates
     * for that date and urn.
     */
    private fun habitFromUrnCache(date: LocalDate, urn: String, habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>): Result<DisplayHabitImp> =
            HabitCacheLookup(date, urn)(habitSummariesCache).map(DisplayHabitFromCacheSummary)

    /**
     * Passes a failure to every emitter that was given.
     */
    private fun Throwable.emitResults(
            habitRecommendationsEmitter: ObservableEmitter<Result<List<HabitRecommendation>>>?,
            routinesEmitter: ObservableEmitter<Result<List<ServerRoutine>>>?,
            contextualIdentifiersEmitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>?
    ) {
        habitRecommendationsEmitter?.onNext(Result.failure(this))
        routinesEmitter?.onNext(Result.failure(this))
        contextualIdentifiersEmitter?.onNext(Result.failure(this))
    }

    companion object {
        /**
         * Prefixes the failure messages built in this class.
         */
        internal val LOG_TAG: String = ProductionHabitManager::class.java.name
        /**
         * Sent with the offset by getNetworkAllRoutinesContextualIdentifiers as the page size of
         * its single request.
         */
        private const val GET_ALL_DEFAULT_LIMIT = 1000000
        private const val GET_ALL_DEFAULT_OFFSET = 0
    }
}
