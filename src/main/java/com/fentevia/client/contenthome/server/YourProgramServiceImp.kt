/*
 * Keeps one user's program view data ready for callers by pairing an in-memory copy with Apollo
 * GraphQL queries. A prefetch signal from the login manager starts a network-only query that fills
 * the in-memory copy. getYourProgram then emits that copy, or an empty result, right away and
 * streams query results after it. It reads cache-first when a query started within the last five
 * minutes, and reads cache and network otherwise. The invalidate methods read the Apollo store and
 * drop the in-memory copy when a cached program refers to the given content or favorite.
 */
package com.fentevia.client.contenthome.server

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.apolloQuery
import com.fentevia.client.contenthome.model.YourProgramData
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.contentHome.GetYourProgramViewDataQuery
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class YourProgramServiceImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager
) : YourProgramService {

    /**
     * UTC time a query was last started, shared by fetch and getYourProgram. While it is null,
     * getYourProgram always takes the CACHE_AND_NETWORK branch.
     */
    private var lastUpdateTime: DateTime? = null

    /**
     * Last successfully mapped program data. fetch and every success passing through
     * getYourProgram write it, and the invalidate methods clear it so the next subscriber first
     * sees an empty result.
     */
    @VisibleForTesting
    internal var yourProgramFastCache: YourProgramData? = null

    init {
        // Each prefetch emission fetches for whichever user is logged in at that moment. Emissions
        // with no logged-in user are ignored.
        loginManager.prefetchDataObservable.subscribeBy(
            onError = this::logError,
            onNext = {
                loginManager.loggedInUserUrn?.let {
                    fetch(it)
                }
            }
        )
    }

    /**
     * Stamps lastUpdateTime before querying, so a getYourProgram subscription within the next five
     * minutes reads cache-first. NETWORK_ONLY skips the Apollo cache for this read, and only
     * successful results replace the fast cache; failures leave it unchanged.
     */
    private fun fetch(userUrn: String) {
        lastUpdateTime = DateTime.now(DateTimeZone.UTC)

        val fetchProgramQuery = GetYourProgramViewDataQuery(userUrn)
        apolloClient.query(fetchProgramQuery, ApolloResponseFetchers.NETWORK_ONLY, false)
            .map { queryResponse ->
                queryResponse.flatMap { data ->
                    Result.from {
                        YourProgramData(
                            data.contentHome().yourProgramViewData()
                        )
                    }
                }
            }.subscribeBy(
                onError = this::logError,
                onNext = { result ->
                    result.bind(success = {
                        yourProgramFastCache = it
                    })
                }
            )
    }

    /**
     * Emits the fast cache (or an empty result) first, then the results of the program query.
     * Every successful result is stored in the fast cache.
     */
    override fun getYourProgram(): Observable<Result<YourProgramData>> {
        // The first emission comes synchronously from the fast cache, and query results follow.
        // distinctUntilChanged drops a result equal to the one just emitted, and doOnNext stores
        // every success in the fast cache.
        return Observable.create<Result<YourProgramData>> { emitter ->
            val userUrn = loginManager.loggedInUserUrn
            if (userUrn != null) {
                if (yourProgramFastCache != null) {
                    emitter.onNext(Result.success(yourProgramFastCache!!))
                } else {
                    emitter.onNext(Result.empty())
                }

                // Example: the last query started at 10:00. A subscription at 10:03 is before
                // 10:05, so it reads CACHE_FIRST and keeps the stamp. A subscription at 10:06
                // reads CACHE_AND_NETWORK and moves the stamp to 10:06.
                val fetcher: ResponseFetcher = if (lastUpdateTime != null &&
                    DateTime.now(DateTimeZone.UTC).isBefore(lastUpdateTime!!.plusMinutes(5))
                ) {
                    // If the last network update was < 5 minutes ago, prefer the cache
                    ApolloResponseFetchers.CACHE_FIRST
                } else {
                    // Otherwise refetch from both cache & network
                    lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                    ApolloResponseFetchers.CACHE_AND_NETWORK
                }

                val fetchProgramQuery = GetYourProgramViewDataQuery(userUrn)
                // Handing the inner subscription to the emitter cancels the query when the outer
                // stream is disposed. Query errors are only logged, so they never reach
                // subscribers.
                apolloQuery(apolloClient, fetchProgramQuery, fetcher, false)
                    .map { queryResponse ->
                        queryResponse.flatMap { data ->
                            Result.from {
                                YourProgramData(
                                    data.contentHome().yourProgramViewData()
                                )
                            }
                        }
                    }.subscribeBy(
                        onError = this::logError,
                        onNext = { response -> emitter.onNext(response) }
                    ).let { emitter.setDisposable(it) }
            } else {
                // With no logged-in user, neither the cache nor the query is read, and subscribers
                // get this single failure.
                emitter.onNext(Result.failure("loggedInUserUrn is null"))
            }
        }.distinctUntilChanged().doOnNext { result ->
            result.bind(success = {
                yourProgramFastCache = it
            })
        }
    }

    /**
     * Starts a fresh network fetch and resets the five-minute window. The old fast cache stays
     * until a new success replaces it. Does nothing when logged out.
     */
    override fun invalidateYourProgram() {
        val userUrn = loginManager.loggedInUserUrn
        if (userUrn != null) {
            fetch(userUrn)
        }
    }

    /**
     * Reads the query's stored response synchronously from the Apollo store and rebuilds
     * YourProgramData. It then checks each program's own containers and its behaviors' domain
     * containers for either URN. Only the fast cache is cleared on a match; the Apollo store is
     * left as it is.
     */
    override fun invalidate(contentUrn: String, contentInstanceUrn: String) {
        val userUrn = loginManager.loggedInUserUrn

        if (userUrn != null) {
            // Transform Cache To Data
            val query = GetYourProgramViewDataQuery(userUrn)
            val res = apolloClient.apolloStore.read(
                query, query.responseFieldMapper(), apolloClient.apolloStore.cacheResponseNormalizer(), apolloClient.defaultCacheHeaders
            )
            val dataResponse = res.execute()

            // When nothing is stored for this query, data is null and the method changes nothing.
            val transformedData: GetYourProgramViewDataQuery.Data? = dataResponse.data as GetYourProgramViewDataQuery.Data?

            val transformedResponse: YourProgramData? = if (transformedData != null) {
                YourProgramData(transformedData.contentHome().yourProgramViewData())
            } else {
                null
            }

            // Find a program that contains the content
            val evictedProgramData = transformedResponse?.programData?.firstOrNull { program ->
                program.contentContainers.any { container -> container.contentUrn.urn == contentUrn || container.contentUrn.urn == contentInstanceUrn } ||
                    program.behaviorData.any { behavior ->
                        behavior.domains.any { domain ->
                            domain.contentContainers.any { container -> container.contentUrn.urn == contentUrn || container.contentUrn.urn == contentInstanceUrn }
                        }
                    }
            }

            // Example: if a container inside any behavior's domain matches contentInstanceUrn, the
            // next getYourProgram subscriber first receives an empty result.
            if (evictedProgramData != null) {
                // Clear Cache
                yourProgramFastCache = null
            }
        }
    }

    /**
     * Follows the same steps as invalidate but matches each container's favorite URN against
     * favoriteUrn.
     */
    override fun invalidateFavorite(favoriteUrn: ServerUrn) {
        val userUrn = loginManager.loggedInUserUrn

        if (userUrn != null) {
            // Transform Cache to Data
            val query = GetYourProgramViewDataQuery(userUrn)
            val res = apolloClient.apolloStore.read(
                query, query.responseFieldMapper(), apolloClient.apolloStore.cacheResponseNormalizer(), apolloClient.defaultCacheHeaders
            )
            val dataResponse = res.execute()

            val transformedData: GetYourProgramViewDataQuery.Data? = dataResponse.data as GetYourProgramViewDataQuery.Data?

            val transformedResponse: YourProgramData? = if (transformedData != null) {
                YourProgramData(transformedData.contentHome().yourProgramViewData())
            } else {
                null
            }

            // Find a program that contains the favorite
            val evictedProgramData = transformedResponse?.programData?.firstOrNull { program ->
                program.contentContainers.any { container -> container.favorite.urn == favoriteUrn } ||
                    program.behaviorData.any { behavior ->
                        behavior.domains.any { domain ->
                            domain.contentContainers.any { container -> container.favorite.urn == favoriteUrn }
                        }
                    }
            }

            if (evictedProgramData != null) {
                // Clear Cache
                yourProgramFastCache = null
            }
        }
    }

    /**
     * Every stream error in this class is logged here under the class-name tag.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    companion object {
        private val LOG_TAG = YourProgramServiceImp::class.java.name
    }
}
