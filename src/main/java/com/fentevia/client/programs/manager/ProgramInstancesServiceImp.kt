/*
 * Serves the logged-in user's program instances from an in-memory list, the Apollo normalized
 * cache and the network. getProgramInstances first emits the in-memory list, or an empty result,
 * and then the Apollo result, using CACHE_FIRST while lastUpdateTime is under five minutes old.
 * fetchProgramInstances clears the in-memory list and the program-instance entries of the Apollo
 * cache, restarts lastUpdateTime and queries network first. Both paths go through
 * queryProgramInstances, which writes each successful list into programInstancesFastCache.
 */
package com.fentevia.client.programs.manager

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.fetchQuery
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramInstancesQuery
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ProgramInstancesServiceImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager) : ProgramInstancesService {

    companion object {
        private val LOG_TAG = ProgramInstancesServiceImp::class.java.name
    }

    /**
     * Last successful list; set by both query paths and cleared to null by fetchProgramInstances.
     */
    private var programInstancesFastCache: List<ProgramInstanceWithProgramFragment>? = null
    /**
     * UTC start of the five-minute window; null until the first get or fetch.
     */
    private var lastUpdateTime: DateTime? = null

    override fun getProgramInstances(): Observable<Result<List<ProgramInstanceWithProgramFragment>>> {

        return Observable.create<Result<List<ProgramInstanceWithProgramFragment>>> { emitter ->

            val loggedInUserUrn = loginManager.loggedInUserUrn
            // Emits one failure and returns without completing or querying.
            if (loggedInUserUrn.isNullOrEmpty()) {
                emitter.onNext(Result.failure<List<ProgramInstanceWithProgramFragment>>("loggedInUserUrn is null"))
                return@create
            }

            // Subscribers always get a first value at once: the cached list, or Result.empty when
            // nothing is cached.
            programInstancesFastCache?.let { emitter.onNext(Result.success(it)) } ?: run { emitter.onNext(Result.empty()) }

            // Within five minutes of the last update the cache is used first
            var cachePolicy = ApolloResponseFetchers.CACHE_AND_NETWORK
            // Example: updated at t=0, a call at t=3 min uses CACHE_FIRST and keeps t=0; a call at
            // t=6 min uses CACHE_AND_NETWORK and moves the mark to t=6.
            lastUpdateTime?.let {
                if (DateTime.now(DateTimeZone.UTC).isBefore(it.plusMinutes(5))) {
                    cachePolicy = ApolloResponseFetchers.CACHE_FIRST
                } else {
                    lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                }
            } ?: run {
                lastUpdateTime = DateTime.now(DateTimeZone.UTC)
            }

            // Query errors are only logged, never passed to the emitter; disposing the outer
            // subscription disposes this query.
            val disposable = queryProgramInstances(loggedInUserUrn, cachePolicy).subscribeBy(
                onError = { logError(it) },
                onNext = { emitter.onNext(it) }
            )
            emitter.setDisposable(disposable)
        }.distinctUntilChanged().doOnNext {
            it.toOptional()?.let {
                programInstancesFastCache = it
            }
        }
    }

    private fun queryProgramInstances(userUrn: String, cachePolicy: ResponseFetcher): Observable<Result<List<ProgramInstanceWithProgramFragment>>> {
        val query = GetProgramInstancesQuery(userUrn, Input.optional(null))
        return apolloClient.fetchQuery(query, cachePolicy)
            .map {
                it.flatMap { result ->
                    Result.from {
                        result.programs().programInstances().items().map { item ->
                            item.fragments().programInstanceWithProgramFragment()
                        }
                    }
                }
            }
            .doOnNext {
                it.toOptional()?.let { programInstances ->
                    programInstancesFastCache = programInstances
                }
            }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    override fun fetchProgramInstances(): Observable<Result<List<ProgramInstanceWithProgramFragment>>> {
        val loggedInUserUrn = loginManager.loggedInUserUrn
        if (loggedInUserUrn.isNullOrEmpty()) {
            return Observable.just(Result.failure<List<ProgramInstanceWithProgramFragment>>("loggedInUserUrn is null"))
        }

        programInstancesFastCache = null
        // Collects every LRU key containing programs.programInstances; with no LRU cache in the
        // dump the list is empty and nothing is removed.
        val cache = apolloClient.apolloStore.normalizedCache().dump()[LruNormalizedCache::class]
        val keys = cache?.keys?.filter { it.contains("programs.programInstances") } ?: listOf()
        apolloClient.apolloStore.remove(keys.map { CacheKey.from(it) }).execute()

        // Restarting the window here makes getProgramInstances calls in the next five minutes use
        // CACHE_FIRST.
        lastUpdateTime = DateTime.now(DateTimeZone.UTC)
        val cachePolicy = ApolloResponseFetchers.NETWORK_FIRST
        return queryProgramInstances(loggedInUserUrn, cachePolicy)
    }

    override fun invalidateProgramInstances() {
        // Emitted values are ignored; the call is made for clearing the caches and refilling
        // programInstancesFastCache.
        fetchProgramInstances().subscribe()
    }
}
