/*
 * Serves coach profiles from an in-memory list, the Apollo normalized cache and the network, and
 * joins them with team memberships. getCoachProfiles first emits the in-memory list or an empty
 * result, then streams a watched query whose fetch policy depends on how long ago the last network
 * refresh happened. Each query result that holds a value replaces the in-memory list.
 * fetchCoachProfiles clears that list and the matching cache records, resets the refresh time and
 * runs a network-only query. Lookups by resource URI and by team are built on the stream from
 * getCoachProfiles.
 */
package com.fentevia.client.teams

import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Memberships
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.midtier_android.midTierOperations.coaching.GetCoachProfileQuery
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CoachProfilesRepositoryImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    val membershipsRepository : MembershipsRepository
) : CoachProfilesRepository {

    companion object {
        private val LOG_TAG = TeamsRepository::class.java.name
    }

    /**
     * UTC time of the last network-backed query; null until the first one, which forces
     * CACHE_AND_NETWORK.
     */
    private var lastUpdateTime: DateTime? = null
    /**
     * Last profile list taken from a query result, emitted first on each subscription so callers
     * get data before the query answers.
     */
    private var coachProfilesFastCache: List<CoachProfile>? = null

    override fun getCoachProfiles(): Observable<Result<List<CoachProfile>>> {
        return Observable.create<Result<List<CoachProfile>>> { emitter ->
            if (coachProfilesFastCache != null) {
                emitter.onNext(Result.success(coachProfilesFastCache!!))
            } else {
                emitter.onNext(Result.empty())
            }

            // Use the cache if the last network refresh was less than five minutes ago
            val useFetchPolicy = lastUpdateTime?.let {
                // Example: with a refresh at 10:00, a subscription at 10:04 reads CACHE_FIRST,
                // while one at 10:06 stores 10:06 and also queries the network.
                if(DateTime.now(DateTimeZone.UTC).isBefore(it.plusMinutes(5))) {
                    ApolloResponseFetchers.CACHE_FIRST
                } else {
                    lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                    ApolloResponseFetchers.CACHE_AND_NETWORK
                }
            } ?: run {
                lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                ApolloResponseFetchers.CACHE_AND_NETWORK
            }

            // distinctUntilChanged drops a watcher emission that equals the previous one, so
            // unchanged cache writes are not re-emitted.
            val memberships = queryCoachProfiles(useFetchPolicy, true)
                .distinctUntilChanged()

            // Query errors are only logged and never forwarded, so subscribers get no onError from
            // this stream; disposing the outer stream disposes the query subscription.
            emitter.setDisposable(memberships.subscribeBy(
                onError = ::logError,
                onNext = { emitter.onNext(it) }
            ))
        }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    private fun queryCoachProfiles(fetchPolicy: ResponseFetcher, isWatcher: Boolean): Observable<Result<List<CoachProfile>>> {
        val query = GetCoachProfileQuery.builder().build()
        // A null coachProfile list maps to an empty list, and both the profile and its User are
        // built from the same coachProfileFragment; doOnNext stores the list whenever toOptional()
        // yields one.
        return apolloClient.query(query, fetchPolicy, isWatcher).map {
            var coachProfiles: List<CoachProfile>?
            it.flatMap {
                Result.from {
                    coachProfiles = it.coaching().coachProfile()?.map {
                        val profile = it.fragments().coachProfileFragment()
                        val userFragment = it.fragments().coachProfileFragment()
                        val user = User(userFragment)
                        CoachProfile(profile, user)
                    } ?: emptyList()
                    coachProfiles!!
                }
            }
        }.doOnNext { result -> result.toOptional()?.let { coachProfilesFastCache = it } }
    }

    override fun fetchCoachProfiles(): Observable<Result<List<CoachProfile>>> {
        coachProfilesFastCache = null
        // Collects LRU cache keys containing "coaching.coachProfile"; if the dump has no LRU
        // cache, nothing is removed.
        val cacheKeys = apolloClient.apolloStore.normalizedCache().dump()[LruNormalizedCache::class]?.keys?.filter { it.contains("coaching.coachProfile") } ?: emptyList<String>()
        val keys = cacheKeys.map { activeUserKey -> CacheKey.from(activeUserKey) }
        // execute() removes the old records before the network query runs, so a later CACHE_FIRST
        // read does not return them.
        apolloClient.apolloStore.remove(keys).execute()
        // Resetting the time makes getCoachProfiles calls in the next five minutes use
        // CACHE_FIRST.
        lastUpdateTime = DateTime.now(DateTimeZone.UTC)

        // Not a watcher, so the returned stream carries the network response alone.
        return queryCoachProfiles(ApolloResponseFetchers.NETWORK_ONLY, false)
    }

    override fun invalidateCoachProfiles() {
        // The subscription is not kept; its results only refill the in-memory list and the Apollo
        // cache.
        fetchCoachProfiles().subscribe()
    }

    override fun getCoachProfileFromResourceUri(resourceUri: String): Observable<Result<CoachProfile>>
        = this.getCoachProfiles().map { result ->
            result.flatMap { profiles ->
                profiles.firstOrNull { it.user.resourceURI == resourceUri }?.
                    let { Result.success(it) } ?:
                    Result.failure(IllegalArgumentException("coach profile not found, resourceUri: $resourceUri"))
                }
        }

    override fun getCoachProfilesForTeam(teamUrn: String): Observable<Result<List<CoachProfile>>>
        = Observables.combineLatest(membershipsRepository.getMemberships(teamUrn, null, null), getCoachProfiles()) {
        membershipsResult, coachProfilesResult ->
        when {
            // Failures take priority over empty results, and a memberships failure is reported
            // before a profiles failure.
            membershipsResult.isFail -> Result.failure(membershipsResult.failureOrThrow)
            coachProfilesResult.isFail -> Result.failure(coachProfilesResult.failureOrThrow)
            membershipsResult.isEmpty || coachProfilesResult.isEmpty -> Result.empty()
            else -> {
                Result.success(matchCoachProfilesForTeam(membershipsResult.orThrow, coachProfilesResult.orThrow))
            }
        }
    }

    private fun matchCoachProfilesForTeam(teamMemberships: Memberships, coachProfiles: List<CoachProfile>): List<CoachProfile> {
        val coachProfileUuids = coachProfiles.map { it.user.uuid }
        // Coach URNs become UUIDs so they can be compared with each profile's user uuid.
        val coachUuids = teamMemberships.coaches.map { UniqueResourceUtil.urnToUuid(it) }

        val teamCoachProfilesUuids = coachUuids.filter { coachProfileUuids.contains(it) }
        // Keeps the order of coachProfiles: profiles A, B, C with team coaches C and A give A, C.
        return coachProfiles.filter { teamCoachProfilesUuids.contains(it.user.uuid) }
    }
}
