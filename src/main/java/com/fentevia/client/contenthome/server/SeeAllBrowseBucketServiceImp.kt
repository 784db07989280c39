/*
 * Serves "see all" browse buckets by bucket key, querying the browse view for the logged-in user
 * and keeping the last successful bucket per key in memory. getContentCardsOfBucket emits that
 * in-memory copy, or an empty result, at once. It then runs the query with a fetch policy chosen
 * from per-key request times and a flag that forces one network read of the "favorited" bucket.
 * The invalidate methods drop in-memory buckets holding matching cards, and invalidateFavorite
 * also raises that flag.
 */
package com.fentevia.client.contenthome.server

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.executeQuery
import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.contentHome.GetBrowseViewDataQuery
import com.fentevia.midtier_android.midTierOperations.type.BrowseViewDataInput
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@StabilityInferred(parameters = 0)
class SeeAllBrowseBucketServiceImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager
) : SeeAllBrowseBucketService {
    /**
     * Set by invalidateFavorite; the next getContentCardsOfBucket call for "favorited" consumes
     * and clears it.
     */
    private var updateFavoritesBucket = false
    /**
     * Last successful bucket per key, read synchronously so subscribers get a value before the
     * query answers.
     */
    private val bucketsFastCache: MutableMap<String, BrowseBucket> = mutableMapOf()
    /**
     * When a network read was last requested for each key; drives the five-minute window in
     * getContentCardsOfBucket.
     */
    private val lastUpdateTimes: MutableMap<String, DateTime> = mutableMapOf()

    companion object {
        private val LOG_TAG = SeeAllBrowseBucketServiceImp::class.java.name
        private const val NUM_ITEMS = 500
    }

    /**
     * Records the request time before querying, reads from the network only, and stores only
     * successful results; errors are just logged.
     */
    private fun fetch(userUrn: String, bucketKey: String) {
        lastUpdateTimes[bucketKey] = DateTime.now(DateTimeZone.UTC)
        val input = BrowseViewDataInput
            .builder()
            .bucketKeys(listOf(bucketKey))
            .limit(NUM_ITEMS)
            .userUrn(userUrn)
            .build()
        // One bucket key is requested, so only the first bucket of the response is used.
        apolloClient.query(
            GetBrowseViewDataQuery(input),
            ApolloResponseFetchers.NETWORK_ONLY,
            false
        )
            .map { result ->
                result.flatMap { data ->
                    Result.from { BrowseBucket(data.contentHome().browseViewData().buckets()[0]) }
                }
            }
            .subscribeBy(
                onError = this::logError,
                onNext = { result ->
                    result.bind(success = { bucketsFastCache[bucketKey] = it })
                }
            )
    }

     override fun getContentCardsOfBucket(bucketKey: String): Observable<Result<BrowseBucket>> {
        // Downstream, distinctUntilChanged drops a result equal to the one just emitted, such as a
        // response matching the in-memory copy, and doOnNext writes each success back to
        // bucketsFastCache.
        return Observable.create<Result<BrowseBucket>> { subscriber ->
            val loggedInUserUrn = loginManager.loggedInUserUrn
            // Without a user, a failure is emitted and no query runs; the stream is not completed.
            if (loggedInUserUrn == null){
                subscriber.onNext(Result.failure("loggedInUserUrn is null"))
                return@create
            }
            // The immediate emission is either the stored bucket or an empty result, never
            // nothing.
            var cached = bucketsFastCache[bucketKey]
            if (cached != null) {
                subscriber.onNext(Result.success(cached))
            } else {
                subscriber.onNext(Result.empty())
            }

            val lastUpdate = lastUpdateTimes[bucketKey]
            val fetchers: ResponseFetcher =
                when {
                    // Forced network read happens once; resetting the time makes calls in the next
                    // five minutes use the cache.
                    updateFavoritesBucket && bucketKey == "favorited" -> {
                        updateFavoritesBucket = false
                        lastUpdateTimes[bucketKey] = DateTime.now(DateTimeZone.UTC)
                        ApolloResponseFetchers.NETWORK_ONLY
                    }
                    // Example: last request at 10:00, call at 10:03 gives CACHE_FIRST; at 10:05
                    // exactly isBefore is false, so the else branch picks CACHE_AND_NETWORK and
                    // renews the time.
                    lastUpdate != null && DateTime.now(DateTimeZone.UTC).isBefore(lastUpdate.plusMinutes(5)) ->
                        ApolloResponseFetchers.CACHE_FIRST
                    else -> {
                        lastUpdateTimes[bucketKey] = DateTime.now(DateTimeZone.UTC)
                        ApolloResponseFetchers.CACHE_AND_NETWORK
                    }
                }

            val input = BrowseViewDataInput
                .builder()
                .bucketKeys(listOf(bucketKey))
                .limit(NUM_ITEMS)
                .userUrn(loggedInUserUrn)
                .build()

            // The inner subscription is handed to the emitter so disposing the outer stream
            // disposes the query; query errors are logged, not passed to the subscriber.
            apolloClient.executeQuery(
                GetBrowseViewDataQuery(input),
                fetchers
            )
                .map { result ->
                    result.flatMap { data ->
                        Result.from { BrowseBucket(data.contentHome().browseViewData().buckets()[0]) }
                    }
                }
                .subscribeBy(
                    onError = this::logError,
                    onNext = { result ->
                        subscriber.onNext(result)
                    }
                ).let(subscriber::setDisposable)
        }
            .distinctUntilChanged()
            .doOnNext { result ->
                result.bind(success = { bucketsFastCache[bucketKey] = it })
            }
    }

    /**
     * A bucket is removed if any card matches either urn; nothing changes when no user is logged
     * in.
     */
    override fun invalidate(contentUrn: String, contentInstanceUrn: String) {
        // Remove any bucket containing content
        val loggedInUserUrn = loginManager.loggedInUserUrn
        if (loggedInUserUrn == null)
            return
        // filterValues builds a separate map, so removing from bucketsFastCache while iterating it
        // is allowed.
        bucketsFastCache.filterValues { bucket ->
            bucket.contentContainers.any { card ->
                card.contentUrn.urn == contentUrn || card.contentUrn.urn == contentInstanceUrn
            }
        }.forEach { (bucketKey, _) ->
            bucketsFastCache.remove(bucketKey)
        }
    }

    /**
     * Removes buckets holding the favorite, then sets the flag even if no bucket matched.
     */
    override fun invalidateFavorite(favoriteUrn: ServerUrn) {
        bucketsFastCache.filterValues { bucket ->
            bucket.contentContainers.any { card ->
                card.favorite.urn == favoriteUrn
            }
        }.forEach { (bucketKey, _) ->
            bucketsFastCache.remove(bucketKey)
        }
        updateFavoritesBucket = true
    }

    private fun logError(t: Throwable) {
        // Errors from either query path end here and are only logged.
        VLog.error(LOG_TAG, "Stream $t", t)
    }
}
