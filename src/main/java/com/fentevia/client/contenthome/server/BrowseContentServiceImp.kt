/*
 * Serves the logged-in user's browse buckets from one GraphQL query by combining an in-memory
 * list, the Apollo normalized cache and the network. A login prefetch signal triggers a network
 * fetch that fills the in-memory list. browseContent first emits that list, or an empty result,
 * and then the query result, which also refreshes the list. The invalidation methods clear the
 * list when the cached buckets hold a given content or favorite. invalidateFavoritesBucket
 * refetches only the favorited bucket and splices it into the cached full query.
 * browseBucketsFastCache and lastUpdateTime are shared mutable state written from these
 * subscriptions.
 */
package com.fentevia.client.contenthome.server

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.fetchQuery
import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.extensions.resultFlatMap
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.contentHome.GetBrowseViewDataQuery
import com.fentevia.midtier_android.midTierOperations.type.BrowseViewDataInput
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@StabilityInferred(parameters = 0)
class BrowseContentServiceImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager
) : BrowseContentService {

    /**
     * Last successful bucket list, emitted at once to new browseContent subscribers. When it is
     * null they get Result.empty() first instead, so the invalidations only set it to null.
     */
    private var browseBucketsFastCache: List<BrowseBucket>? = null
    /**
     * UTC start time of the last network-backed request; browseContent reads it to choose its
     * five-minute cache-first window.
     */
    private var lastUpdateTime: DateTime? = null

    /**
     * In-flight favorites-bucket request, kept so that a newer request or
     * cancelFavoritesBucketRequest can dispose it.
     */
    private var favoritesBucketDisposable: Disposable? = null

    init {
        // Each prefetch emission fetches for whoever is logged in at that moment; emissions with
        // no user do nothing.
        loginManager.prefetchDataObservable.subscribeBy(onError = ::logError, onNext = {
            loginManager.loggedInUserUrn?.let { fetch(it) }
        })
    }

    /**
     * Stamps lastUpdateTime before the request, so a browseContent subscription within five
     * minutes uses the cache first. Only a successful mapping replaces the in-memory list;
     * failures leave the old list in place.
     */
    private fun fetch(userUrn: String) {
        lastUpdateTime = DateTime.now(DateTimeZone.UTC)

        val query = GetBrowseViewDataQuery(BrowseViewDataInput.builder().userUrn(userUrn).build())
        apolloClient.query(query, ApolloResponseFetchers.NETWORK_ONLY, false)
            .resultFlatMap { data ->
                Result.from { data.contentHome().browseViewData().buckets().map { bucket -> BrowseBucket(bucket) } }
            }
            .subscribeBy(onError = ::logError) { browseBuckets ->
                browseBuckets.bind(success = { browseBucketsFastCache = it })
            }
    }

    /**
     * Returns a copy of buckets with the "favorited" bucket replaced, inserted or removed. For
     * keys [a, favorited, b] and a new bucket F the result is [a, F, b]; for [a, b] it is [F, a,
     * b]; with a null bucket, [a, favorited, b] becomes [a, b]. Only the first matching key is
     * touched.
     */
    private fun getNewBuckets(
        buckets: List<GetBrowseViewDataQuery.Bucket>,
        newFavoritesBucket: GetBrowseViewDataQuery.Bucket?
    ) = buckets.toMutableList().apply {
        if (newFavoritesBucket != null) {
            val index = indexOfFirst { it.key() == "favorited" }
            // if can't find existed favorite bucket, add it to the first position
            if (index != -1) this[index] = newFavoritesBucket
            else add(0, newFavoritesBucket)
        } else {
            val index = indexOfFirst { it.key() == "favorited" }
            if (index != -1) removeAt(index)
        }
    }

    /**
     * Rebuilds the cached full browse query for userUrn, keeping the old typenames, so that only
     * the favorites bucket changes. If that query has no cached data, nothing is written. An empty
     * favorites response gives null from getOrNull(0), which removes the bucket.
     */
    internal fun updateBrowseCacheForFavorites(
        favoritesBrowseData: GetBrowseViewDataQuery.Data,
        userUrn: String
    ) {
        val userBrowseDataQuery =
            GetBrowseViewDataQuery(BrowseViewDataInput.builder().userUrn(userUrn).build())

        // Getting existing browse data object
        val oldData = apolloClient.apolloStore.read(
            userBrowseDataQuery,
            userBrowseDataQuery.responseFieldMapper(),
            apolloClient.apolloStore.cacheResponseNormalizer(),
            apolloClient.defaultCacheHeaders
        ).execute().data ?: return

        // Generating new data to write into cache
        val newData = GetBrowseViewDataQuery.Data(
            GetBrowseViewDataQuery.ContentHome(
                oldData.contentHome().__typename(),
                GetBrowseViewDataQuery.BrowseViewData(
                    oldData.contentHome().browseViewData().__typename(),
                    getNewBuckets(
                        oldData.contentHome().browseViewData().buckets(),
                        favoritesBrowseData.contentHome().browseViewData().buckets().getOrNull(0)
                    )
                )
            )
        )

        // Updating cache by writing new data into it
        apolloClient.apolloStore.writeAndPublish(
            userBrowseDataQuery, newData
        ).execute()
    }

    /**
     * Disposes the pending favorites request if one is still live; calling it again has no effect.
     */
    override fun cancelFavoritesBucketRequest() {
        favoritesBucketDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /**
     * Drops the in-memory list, then fetches only the "favorited" bucket from the network and
     * merges it into the cached full query. If no user is logged in, it returns before clearing
     * anything.
     */
    @SuppressLint("CheckResult")
    override fun invalidateFavoritesBucket() {
        val userUrn = loginManager.loggedInUserUrn ?: return
        browseBucketsFastCache = null
        val query =
            GetBrowseViewDataQuery(
                BrowseViewDataInput.builder()
                    .userUrn(userUrn)
                    .bucketKeysInput(Input.optional(listOf("favorited")))
                    .build()
            )
        // Disposing the previous request first means only the latest response can write to the
        // cache.
        favoritesBucketDisposable?.takeIf { !it.isDisposed }?.dispose()

        favoritesBucketDisposable =
            apolloClient.query(query, ApolloResponseFetchers.NETWORK_ONLY, false).subscribeBy(
                onNext = {
                    it.bind(success = { data ->
                        updateBrowseCacheForFavorites(data, userUrn)
                    })
                },
                onError = ::logError
            )
    }

    /**
     * Shared error sink for every subscription in this class; errors are only logged and never
     * re-emitted.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    /**
     * Synchronously reads the cached full query and clears the in-memory list if any container
     * matches either URN. It leaves the Apollo cache untouched, and it does nothing when there is
     * no user or no cached data.
     */
    override fun invalidate(contentUrn: String, contentInstanceUrn: String) {
        val loggedInUserUrn = loginManager.loggedInUserUrn
        loggedInUserUrn?.let { userUrn ->
            val query = GetBrowseViewDataQuery(
                BrowseViewDataInput.builder()
                    .userUrn(userUrn)
                    .build()
            )

            val data =
                apolloClient.apolloStore.read(
                    query,
                    query.responseFieldMapper(),
                    apolloClient.apolloStore.cacheResponseNormalizer(),
                    apolloClient.defaultCacheHeaders
                ).execute().data

            val buckets = data?.contentHome()?.browseViewData()?.buckets()?.map { bucket -> BrowseBucket(bucket) }

            val containing =
                buckets?.find { bucket ->
                    bucket.contentContainers.any {
                        it.contentUrn.urn == contentUrn || it.contentUrn.urn == contentInstanceUrn
                    }
                }

            if (containing != null) {
                browseBucketsFastCache = null
            }
        }
    }

    /**
     * Same check as invalidate, but it matches each container's favorite URN against favoriteUrn.
     */
    override fun invalidateFavorite(favoriteUrn: ServerUrn) {
        val loggedInUserUrn = loginManager.loggedInUserUrn
        loggedInUserUrn?.let { userUrn ->
            val query = GetBrowseViewDataQuery(
                BrowseViewDataInput.builder()
                    .userUrn(userUrn)
                    .build()
            )

            val data =
                apolloClient.apolloStore.read(
                    query,
                    query.responseFieldMapper(),
                    apolloClient.apolloStore.cacheResponseNormalizer(),
                    apolloClient.defaultCacheHeaders
                ).execute().data

            val buckets = data?.contentHome()?.browseViewData()?.buckets()?.map { bucket -> BrowseBucket(bucket) }

            val containing =
                buckets?.find { bucket ->
                    bucket.contentContainers.any {
                        it.favorite.urn == favoriteUrn
                    }
                }

            if (containing != null) {
                browseBucketsFastCache = null
            }
        }
    }

    /**
     * Each subscription runs the block again, so the fetch policy is chosen per subscriber.
     */
    override val browseContent: Observable<Result<List<BrowseBucket>>> get() {
        return Observable.create { emitter: ObservableEmitter<Result<List<BrowseBucket>>> ->
            val loggedInUserUrn = loginManager.loggedInUserUrn
            if (loggedInUserUrn != null) {
                browseBucketsFastCache?.let { emitter.onNext(Result.success(it)) }
                    ?: emitter.onNext(Result.empty())
                val lastUpdateTime = lastUpdateTime

                // Example: if the last fetch started at 12:00, a subscription at 12:03 gets
                // CACHE_FIRST. One at 12:06 gets CACHE_AND_NETWORK and moves lastUpdateTime to
                // 12:06.
                val fetchPolicy =
                    if (lastUpdateTime != null
                        && DateTime.now(DateTimeZone.UTC).isBefore(lastUpdateTime.plusMinutes(5))
                    ) {
                        ApolloResponseFetchers.CACHE_FIRST
                    } else {
                        this.lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                        ApolloResponseFetchers.CACHE_AND_NETWORK
                    }

                val query = GetBrowseViewDataQuery(
                    BrowseViewDataInput.builder()
                        .userUrn(loggedInUserUrn)
                        .build()
                )
                // Tying the inner subscription to the emitter disposes the query when the outer
                // subscriber disposes.
                emitter.setDisposable(
                    apolloClient.fetchQuery(query, fetchPolicy)
                        .resultFlatMap { data ->
                            Result.from {
                                data.contentHome().browseViewData().buckets().map { bucket -> BrowseBucket(bucket) }
                            }
                        }
                        .subscribeBy(onError = ::logError) { emitter.onNext(it) }
                )
            } else {
                // With no user, a single failure is emitted and no query runs.
                emitter.onNext(Result.failure("loggedInUserUrn is null"))
            }
        }
            .distinctUntilChanged()
            .doOnNext { browseBuckets ->
                browseBuckets.bind(success = { browseBucketsFastCache = it })
            }
    }

    companion object {
        /**
         * Tag is the class's fully qualified name.
         */
        private val LOG_TAG = BrowseContentServiceImp::class.java.name
    }
}
