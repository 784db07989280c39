/*
 * Streams one favorite by urn from GraphQL, picking cache-first or cache-and-network fetching per
 * subscription from a per-urn timestamp map, and wraps the first returned favorite as a Result.
 */
package com.fentevia.client.contenthome.server

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.queryAsObservable
import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.favorites.GetFavoritesQuery
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@StabilityInferred(parameters = 0)
class FavoritesRepositoryImp @Inject constructor(private val apolloClient: VidaApolloClient) : FavoritesRepository
{

	override fun getFavorite(urn: String): Observable<Result<Favorite>>
	{
		return Observable.create<Result<Favorite>> { emitter ->
			var fetcher: ResponseFetcher
			val lastTime = lastUpdateTimes[urn]
			// Use the cache for 5 minutes after the last network fetch of this urn
			fetcher = if (lastTime != null && DateTime.now(DateTimeZone.UTC).isBefore(lastTime.plusMinutes(5))) {
				ApolloResponseFetchers.CACHE_FIRST
			} else {
				// The timestamp is set before the query runs, so it marks the request, not its
				// success. A network fetch at minute 0 makes a resubscribe at minute 3 read the
				// cache, and one at minute 6 fetch again.
				lastUpdateTimes[urn] = DateTime.now(DateTimeZone.UTC)
				ApolloResponseFetchers.CACHE_AND_NETWORK
			}
			val query = apolloClient.queryAsObservable(GetFavoritesQuery(listOf(urn)), fetcher).map { it.flatMap {
					Result.from {
						// Only the first of the ordered favorites is used, and first() throws on
						// an empty list.
						Favorite(it.favorites().orderedFavorites().first().fragments().favoriteFragment())
					}
				}
			}
			// Tying the inner subscription to the emitter cancels the query when the outer
			// subscriber disposes; errors are only logged and never passed downstream.
			emitter.setDisposable(
				query
					.subscribeBy(
						onError = { logError(it) },
						onNext = { emitter.onNext(it) }
					)
			)
		}.distinctUntilChanged()
	}

	private val lastUpdateTimes = mutableMapOf<String, DateTime>()
	private fun logError(error: Throwable)
	{
		VLog.error(LOG_TAG, "Stream ${error}", error)
	}

	companion object
	{
		private val LOG_TAG = FavoritesRepositoryImp::class.java.name
	}
}
