/*
 * Serves coach profiles from a persistent cache keyed by each profile's user resource URI, and
 * refreshes them with an Apollo GraphQL query. getNetworkCoachProfiles turns each query response
 * into a list of CoachProfile. Each network result is passed through bind to putCoachProfiles, so
 * the cache is rewritten before callers see the new data. The network branches emit Result.empty()
 * first, then a success or failure Result.
 */
package com.fentevia.client.manager

import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.midTierOperations.coaching.GetCoachProfileQuery
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class CoachProfileManagerImp(
    persistenceManager: PersistenceManager,
    val apolloClient: VidaApolloClient
) : BaseManager(), CoachProfileManager {

    companion object {
        private const val LOG_TAG = "CoachProfileManager"
    }

    /**
     * The key is taken as user?.resourceURI, so a null profile or a null user gives a null key.
     */
    private val persistentCache = PersistentCache(persistenceManager.coachProfilesProperty) { it?.user?.resourceURI }


    /**
     * A response with no coachProfile list becomes a success with an empty list, not a failure.
     */
    private fun getNetworkCoachProfiles() = apolloClient.query(GetCoachProfileQuery.builder().build()).map { result ->
        result.map { response ->
            response.coaching().coachProfile()?.map { profileQuery -> CoachProfile(profileQuery.fragments().coachProfileFragment()) }
                ?: emptyList()
        }
    }

    override fun getCoachProfile(userResourceURI: String?): CoachProfile? {
        return persistentCache.getByKey(userResourceURI)
    }

    override fun getCoachProfileNew(userResourceUri: String) = Observable.create<Result<CoachProfile>> { emitter ->
        val cachedCoachProfile = persistentCache.getByKey(userResourceUri)
        if (cachedCoachProfile != null) {
            // A cached profile is used only when its licenses are non-null; otherwise the whole
            // cache is cleared and the code falls through to the network path below.
            if (cachedCoachProfile.licenses != null) {
                //emit if there is a cached profile
                if (!emitter.isDisposed) {
                    emitter.onNext(Result.success(cachedCoachProfile))
                    // The stream completes right after the cached value, so the refresh below only
                    // updates the cache, and its errors are dropped.
                    emitter.onComplete()
                }
                //make network request to refresh the cached profiles
                getNetworkCoachProfiles().subscribeBy(
                    onError = { },
                    onNext = { result -> result.bind(this::putCoachProfiles) }
                )
                return@create
            }
            // a cached profile without licenses invalidates the cache
            persistentCache.clear()
        }
        if (!emitter.isDisposed) {
            emitter.onNext(Result.empty())
        }
        //make network request
        getNetworkCoachProfiles().subscribeBy(
            onError = { if(!emitter.isDisposed){emitter.onNext(Result.Companion.failure(it))}},
            onNext = { result ->
                result.bind(this::putCoachProfiles)
                if (!emitter.isDisposed) {
                    // The requested profile is chosen by matching user.resourceURI; when no
                    // profile matches, the !! throws inside Result.from.
                    emitter.onNext(result.flatMap { profiles -> Result.from { profiles.firstOrNull { it.user.resourceURI == userResourceUri }!! } })
                }
            }
        )

    }

    /**
     * Unlike getCoachProfileNew, this never reads the cache; it always queries the network and
     * writes the result back.
     */
    override fun getCoachProfilesNew() = Observable.create<Result<List<CoachProfile>>> { emitter ->
        if (!emitter.isDisposed) {
            emitter.onNext(Result.empty())
        }
        //make network request
        getNetworkCoachProfiles().subscribeBy(
            onError = { if (!emitter.isDisposed) {emitter.onNext(Result.failure(it))}},
            onNext = {
                result ->
                result.bind(this::putCoachProfiles)
                if (!emitter.isDisposed) {emitter.onNext(result)}
            }
        )
    }

    override fun putCoachProfiles(profiles: Collection<CoachProfile?>) {
        persistentCache.putValues(profiles)
    }

}
