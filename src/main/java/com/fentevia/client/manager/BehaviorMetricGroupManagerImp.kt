/*
 * Keeps an in-memory cache of behavior metric groups fetched over Apollo and exposes it as
 * Observables of Result. Subscribing to behaviorMetricGroups relays each distinct cached list. If
 * nothing is cached yet, it first emits an empty result and forwards the first network failure;
 * otherwise it starts a background refresh. getNetworkBehaviorMetricGroups runs at most one
 * request at a time, writes successes to the cache subject and reports each outcome on the result
 * subject. hydratedBehaviorMetricGroups pairs groups with goal action templates, and
 * getHydratedBehaviorMetricGroup picks one of those by urn.
 */
package com.fentevia.client.manager

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.queryNetwork
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.server.GoalsStorageManager
import com.fentevia.client.model.BehaviorMetricGroupHydrated
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerBehaviorMetricGroup
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.metrics.GetBehaviorMetricGroupsQuery
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class BehaviorMetricGroupManagerImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val goalsStorageManager: GoalsStorageManager
) : BehaviorMetricGroupManager {

    /**
     * Holds the in-flight request, and a new request starts only when this is null or disposed.
     */
    private var behaviorMetricGroupNetworkDisposable: Disposable? = null
    /**
     * A PublishSubject does not replay, so only listeners subscribed when a request ends see its
     * outcome.
     */
    internal val behaviorMetricGroupsNetworkResultSubject = PublishSubject.create<Result<Unit>>()
    /**
     * A BehaviorSubject replays the latest list to each new subscriber, and hasValue() reports
     * whether any fetch has succeeded yet.
     */
    internal val behaviorMetricGroupsCache = BehaviorSubject.create<List<ServerBehaviorMetricGroup>>()

    override val behaviorMetricGroups: Observable<Result<List<ServerBehaviorMetricGroup>>> get() {
        return Observable.create { emitter ->
            val cacheDisposable = behaviorMetricGroupsCache
                .distinctUntilChanged()
                .subscribeBy(
                    onError = ::logError,
                    onNext = { behaviorMetricGroups ->
                        if (!emitter.isDisposed) {
                            emitter.onNext(Result.success(behaviorMetricGroups))
                        }
                    }
                )
            // The emitter's cancel action disposes the cache subscription in both branches, and
            // also the network waiter in the first one.
            if (!behaviorMetricGroupsCache.hasValue()) {
                // With no cached list, the emitter first gets Result.empty() and then waits for
                // the first network outcome.
                val networkDisposable = getInitialNetworkBehaviorMetricGroups(emitter, false)
                emitter.setCancellable {
                    cacheDisposable.dispose()
                    networkDisposable()
                }
            } else {
                // The cached list has already been replayed, so this refresh only updates the
                // cache, and its failure is not sent to this emitter.
                getNetworkBehaviorMetricGroups(false)
                emitter.setCancellable { cacheDisposable.dispose() }
            }
        }
    }

    override val hydratedBehaviorMetricGroups: Observable<Result<List<BehaviorMetricGroupHydrated>>> get() {
        // combineLatest emits only once both sources have emitted, and then again on each change
        // of either.
        return Observables.combineLatest(behaviorMetricGroups, goalsStorageManager.getServerActionTemplates())
            .map { pairResult ->
                val behaviorMetricGroupsResult = pairResult.first
                val goalActionTemplatesResult = pairResult.second

                // A groups failure wins over a templates failure, and either side being empty
                // gives Result.empty(), so failed groups with empty templates still yield the
                // groups failure.
                when {
                    behaviorMetricGroupsResult.isFail -> Result.failure(behaviorMetricGroupsResult.failureOrThrow)
                    goalActionTemplatesResult.isFail -> Result.failure(goalActionTemplatesResult.failureOrThrow)
                    behaviorMetricGroupsResult.isEmpty || goalActionTemplatesResult.isEmpty -> Result.empty()
                    else -> {
                        val behaviorMetricGroupHydratedList = mutableListOf<BehaviorMetricGroupHydrated>()
                        val behaviorMetricGroups = behaviorMetricGroupsResult.orThrow
                        val goalActionTemplates = goalActionTemplatesResult.orThrow

                        // Groups with no template whose constructed URN equals
                        // goalActionTemplateUrn.urn are dropped, and the first match wins; for
                        // example, three groups with one unmatched give a list of two.
                        behaviorMetricGroups.forEach { behaviorMetricGroup ->
                            val hydratedBehaviorMetricGroup = goalActionTemplates.firstOrNull { goalActionTemplate ->
                                goalActionTemplate.getConstructedUrn() == behaviorMetricGroup.goalActionTemplateUrn.urn
                            }?.let {
                                BehaviorMetricGroupHydrated(behaviorMetricGroup, it)
                            }
                            hydratedBehaviorMetricGroup?.let {
                                behaviorMetricGroupHydratedList.add(it)
                            }
                        }

                        Result.success(behaviorMetricGroupHydratedList)
                    }
                }
            }
    }

    override fun getHydratedBehaviorMetricGroup(urn: UniqueResourceName): Observable<Result<BehaviorMetricGroupHydrated>> {
        return hydratedBehaviorMetricGroups
            .map { resultBehaviorMetricGroupList ->
                resultBehaviorMetricGroupList.flatMap { behaviorMetricGroupHydrated ->
                    behaviorMetricGroupHydrated.find { behaviorMetricGroup ->
                        behaviorMetricGroup.urn.urn == urn.urn
                    }?.let {
                        Result.success(it)
                    } ?: run {
                        // A list without this urn becomes a failure, and this is checked again on
                        // every upstream emission.
                        Result.failure("No matching BehaviorMetricGroup")
                    }
                }
            }
    }

    /**
     * Passing true disposes an in-flight request so a fresh one starts; with false, a running
     * request is reused. Every caller shown passes false.
     */
    private fun getNetworkBehaviorMetricGroups(shouldForceNewRequest: Boolean) {
        behaviorMetricGroupNetworkDisposable?.let {
            if (shouldForceNewRequest) {
                it.dispose()
            }
        }

        if (behaviorMetricGroupNetworkDisposable == null || behaviorMetricGroupNetworkDisposable!!.isDisposed) {
            // NETWORK_ONLY skips Apollo's cache, and take(1) keeps only the first response.
            behaviorMetricGroupNetworkDisposable = apolloClient.queryNetwork(
                GetBehaviorMetricGroupsQuery(), ApolloResponseFetchers.NETWORK_ONLY
            ).take(1)
                .map { getBehaviorMetricGroupsQueryResult ->
                    getBehaviorMetricGroupsQueryResult.flatMap { data ->
                        Result.from {
                            data.metrics().behaviorMetricGroups().map { ServerBehaviorMetricGroup(it) }
                        }
                    }
                }
                .subscribeBy(
                    onError = ::logError,
                    onNext = { behaviorMetricGroupResult ->
                        behaviorMetricGroupResult.bind({ templates ->
                            behaviorMetricGroupsCache.onNext(templates)
                            // The cache is updated before success is announced, so a listener
                            // reacting to success already sees the new list.
                            behaviorMetricGroupsNetworkResultSubject.onNext(Result.success(Unit))
                        }, {}, {
                            // Empty results emit nothing, and a failure leaves the cache holding
                            // its previous list.
                            behaviorMetricGroupsNetworkResultSubject.onNext(Result.failure(it))
                        })
                    }
                )
        }
    }

    // Emits an empty result, forwards the first network failure and returns a callback that cancels the wait
    private fun getInitialNetworkBehaviorMetricGroups(
        emitter: ObservableEmitter<Result<List<ServerBehaviorMetricGroup>>>,
        shouldForceNewRequest: Boolean
    ): () -> Unit {
        if (!emitter.isDisposed) {
            emitter.onNext(Result.empty())
        }

        // The success case emits nothing here, because the list arrives through the cache
        // subscription instead.
        val networkDisposable = behaviorMetricGroupsNetworkResultSubject
            .take(1)
            .subscribeBy(
                onError = ::logError,
                onNext = { templateResult ->
                    if (!emitter.isDisposed) {
                        templateResult.bind({}, {}, {
                            emitter.onNext(Result.failure(it))
                        })
                    }
                }
            )

        // The request starts only after the subscription above, because the PublishSubject would
        // not replay an outcome that arrived before it.
        getNetworkBehaviorMetricGroups(shouldForceNewRequest)

        return {
            networkDisposable.dispose()
        }
    }

    /**
     * Serves as onError for every subscription here, so stream errors are logged but never passed
     * on to emitters.
     */
    internal fun logError(throwable: Throwable) {
        VLog.error(LOG_TAG, "Stream $throwable", throwable)
    }

    companion object {
        private val LOG_TAG: String = BehaviorMetricGroupManagerImp::class.java.name
    }
}
