/*
 * Serves team membership lists for each combination of team URN, role and team type, using GraphQL
 * queries through Apollo backed by an in-memory map and Apollo's normalized cache. getMemberships
 * first emits what the in-memory map holds, or an empty result. It then forwards Apollo results,
 * choosing cache-first or cache-and-network from a per-key five-minute timestamp.
 * invalidateMemberships deletes matching records from both caches and refetches network-only,
 * refreshing the map and the timestamp. Both maps are shared, unsynchronized state keyed by the
 * string from getCacheKey.
 */
package com.fentevia.client.server

import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Membership
import com.fentevia.client.model.Memberships
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.TeamRole
import com.fentevia.client.model.type.TeamType
import com.fentevia.midtier_android.midTierOperations.memberships.GetMembershipsQuery
import com.fentevia.midtier_android.midTierOperations.type.GetMembershipsInput
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import javax.inject.Inject

class MembershipsRepositoryImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager
) : MembershipsRepository {

    companion object {
        /**
         * The tag is taken from the interface name, not this implementation class.
         */
        private val LOG_TAG: String = MembershipsRepository::class.java.name
    }

    /**
     * A var because fetchMemberships replaces the whole map when invalidating with a null team
     * URN.
     */
    private var membershipsFastCache: MutableMap<String, Memberships> = mutableMapOf()
    /**
     * Records when a network-capable fetch was started for a key, not when it finished.
     */
    private var lastUpdateTimes: MutableMap<String, DateTime> = mutableMapOf()

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    override fun getMemberships(teamUrn: String?, role: TeamRole?, teamType: TeamType?): Observable<Result<Memberships>> {
        // Computed once per call, so every subscription to the returned observable reads and
        // writes the same key. The chained doOnNext stores each successful result back into the
        // fast cache. distinctUntilChanged suppresses a repeat when consecutive results compare
        // equal under Result's equality.
        val cacheKey = getCacheKey(teamUrn,role,teamType)
        return Observable.create<Result<Memberships>>{ emitter: ObservableEmitter<Result<Memberships>> ->
            val userUrn = loginManager.getLoggedInUserUrn()
            if (userUrn != null) {
                // Start emitting with memory cached data.
                val fastResult = membershipsFastCache[cacheKey]
                if (fastResult != null) {
                    emitter.onNext(Result.success(fastResult))
                } else {
                    // Subscribers always get an immediate first value, even when the memory cache
                    // is cold.
                    emitter.onNext(Result.empty())
                }

                // Make Apollo request
                // For perf reasons, if the last fetch was less than 5 minutes we use cache
                var fetcher: ResponseFetcher = ApolloResponseFetchers.CACHE_FIRST
                val lastUpdate = lastUpdateTimes[cacheKey]
                // For a fetch stamped at minute 0, a call at minute 4 is before minute 5 and keeps
                // CACHE_FIRST. A call at exactly minute 5 is not before it, so it switches to
                // CACHE_AND_NETWORK.
                if (lastUpdate == null || !DateTime.now(DateTimeZone.UTC).isBefore(lastUpdate.plusMinutes(5))) {
                    fetcher = ApolloResponseFetchers.CACHE_AND_NETWORK
                    // The stamp is set before the request runs, so a failed network call still
                    // keeps this key cache-first for the next five minutes.
                    lastUpdateTimes[cacheKey] = DateTime.now(DateTimeZone.UTC)
                }

                val membershipsRequest = GetMembershipsQuery(
                    GetMembershipsInput.builder()
                        .requestingUserUrn(userUrn)
                        .teamUrn(teamUrn)
                        .role(role?.id)
                        .teamType(teamType?.id)
                        .build()
                )

                // With CACHE_AND_NETWORK this can emit twice, once from the cache and once from
                // the network, and each emission is mapped below.
                val cacheFetcherResponse = apolloClient.query(membershipsRequest, fetcher)
                    .map { result ->
                        result.flatMap{ response ->
                            Result.from {
                                val membershipItems = response.memberships().memberships().items()
                                val membershipList: MutableList<Membership> = mutableListOf()
                                membershipItems.forEach {
                                    val fragment = it.fragments().membershipFragment()
                                    // This local role shadows the method parameter; it is parsed
                                    // from the server's role value.
                                    val role = TeamRole.fromID(fragment.role())

                                    val membership = Membership(
                                        role = role,
                                        userUrn = fragment.userUrn(),
                                        teamUrn = fragment.teamUrn(),
                                        membershipUuid = fragment.membershipUuid()
                                    )
                                    membershipList.add(membership)
                                }
                                return@from Memberships(membershipList)
                            }
                        }
                    }
                // Apollo errors are only logged, never passed to the emitter. Completion is not
                // forwarded either, so the returned observable stays open until its subscriber
                // disposes it.
                val observable = cacheFetcherResponse
                    .subscribeBy(onError = ::logError,
                        onNext= {
                            emitter.onNext(it)
                        }
                    )
                // Disposing the outer subscription therefore also disposes the inner Apollo
                // subscription.
                emitter.setDisposable(observable)
            } else {
                // Emitted without completing, like the success path.
                emitter.onNext(Result.failure("loggedInUserUrn is null"))
            }
        }.distinctUntilChanged()
            .doOnNext { result ->
                result.toOptional()?.let { memberships ->
                    membershipsFastCache[cacheKey] = memberships
                }
            }
    }

    /**
     * The key is the Triple's toString, built from each component's toString. For example, team
     * "t1" with no role or type gives "(t1, null, null)".
     */
    @Synchronized
    private fun getCacheKey(teamUrn: String?,
                            role: TeamRole?,
                            teamType: TeamType?): String {
        return Triple(teamUrn,role,teamType).toString()
    }

    override fun invalidateMemberships(teamUrn: String?,
                         role: TeamRole?,
                         teamType: TeamType?) {
        // Fire-and-forget: the refreshed result is used only through fetchMemberships' side effect
        // on the fast cache.
        fetchMemberships(teamUrn,role,teamType)
            .subscribe()
    }

    private fun fetchMemberships(teamUrn: String?,
                                 role: TeamRole?,
                                 teamType: TeamType?): Observable<Result<Memberships>> {
        val apollo = apolloClient

        // Removing matching memberships from cache.
        val apolloStore = apollo.apolloStore
        // Only the record keys held by the LRU layer are read. If the dump has no LRU entry, the
        // key set is null and the filters below fall back to an empty list.
        val allKeys = apolloStore.normalizedCache().dump().get(LruNormalizedCache::class)?.keys
        val matchingRecordKeys: Collection<String>
        if(teamUrn == null) {
            // A null team URN clears every in-memory entry and every membership record, whatever
            // role or team type was passed.
            membershipsFastCache = mutableMapOf()
            matchingRecordKeys = allKeys?.filter { key -> key.contains("memberships.memberships") } ?: emptyList()
        } else {
            membershipsFastCache.remove(getCacheKey(teamUrn,role,teamType))
            // Record keys are matched by substring. Role and team type narrow the match only when
            // they are given.
            matchingRecordKeys = allKeys?.filter { key -> key.contains("memberships.memberships") &&
                                                          key.contains(teamUrn) &&
                                                          (role == null || key.contains(role.id)) &&
                                                          (teamType == null || key.contains(teamType.id)) } ?: emptyList()
        }
        // execute() runs the removal before the network query below is built.
        apolloStore.remove(matchingRecordKeys.map { CacheKey.from(it) }).execute()

        // Fetching refreshed data form the server.
        val userUrn = loginManager.getLoggedInUserUrn()
        // Unlike getMemberships, an empty URN is also rejected here.
        if (!userUrn.isNullOrEmpty()) {
            val cacheKey = getCacheKey(teamUrn,role,teamType)
            // Stamping here makes getMemberships calls within the next five minutes use
            // CACHE_FIRST, reading what this network fetch stores.
            lastUpdateTimes[cacheKey] = DateTime.now(DateTimeZone.UTC)
            val membershipsQuery = GetMembershipsQuery(
                GetMembershipsInput.builder()
                    .requestingUserUrn(userUrn)
                    .teamUrn(teamUrn)
                    .role(role?.id)
                    .teamType(teamType?.id)
                    .build())

            return  apollo
                .query(membershipsQuery, ApolloResponseFetchers.NETWORK_ONLY, false)
                    .map { result ->
                        result.flatMap { response ->
                            Result.from {
                                val membershipItems = response.memberships().memberships().items()
                                val membershipList: MutableList<Membership> = mutableListOf()
                                membershipItems.forEach {
                                    val fragment = it.fragments().membershipFragment()
                                    val role = TeamRole.fromID(fragment.role())
                                    membershipList.add(Membership(
                                    role = role,
                                    userUrn = fragment.userUrn(),
                                    teamUrn = fragment.teamUrn(),
                                    membershipUuid = fragment.membershipUuid()))
                                }
                                return@from Memberships(membershipList)
                            }
                        }
                    }.doOnNext { response ->
                        response.toOptional()?.let { memberships ->
                            //cache in memory
                            membershipsFastCache[getCacheKey(teamUrn, role, teamType)] = memberships
                        }
                    }

        } else {
            // The caches were already cleared above, so only the refetch is skipped.
            return Observable.just(Result.failure("User urn is missing"))
        }
    }
}
