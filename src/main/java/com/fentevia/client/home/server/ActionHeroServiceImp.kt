/*
 * Implements ActionHeroService on top of the Apollo GraphQL client. getRecommendations lets
 * unforced calls through at most once per five-minute throttle window, needs a logged-in user, and
 * turns each displayable item into a ServerActionRecommendation, logging and dropping any item
 * that fails to convert. updateStatus sends a status mutation and passes on the server's boolean
 * reply. The throttle is the state that calls on one instance share.
 */
package com.fentevia.client.home.server

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.global.VLog
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.util.Throttle
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.UpdateStatusMutation
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationsNowInput

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ActionHeroServiceImp @Inject constructor(
    private val loginManager: LoginManager,
    private val apolloClient: VidaApolloClient,
) :
    ActionHeroService {

    /**
     * Marked only once a query is actually built, so throttled calls and calls with no user do not
     * restart the window.
     */
    private val actionRecsNetworkThrottle = Throttle(5, TimeUnit.MINUTES)

    override fun getRecommendations(isForce: Boolean): Observable<Result<List<ActionRecommendation>>> {
        // An unforced call inside the window gets an Observable that completes without emitting,
        // so subscribers see neither data nor a failure.
        if (!isForce && !actionRecsNetworkThrottle.isReady()) {
            return Observable.empty()
        }

        val loggedInUser = loginManager.loggedInUser

        if (loggedInUser != null) {

            val userUrn = loggedInUser.urn
            val userInput = ActionRecommendationsNowInput.builder().userUrn(userUrn).build()

            val query = GetActionRecommendationsNowQuery(userInput)

            // Marked before the outcome is known, so a query that later fails still starts a new
            // window.
            actionRecsNetworkThrottle.didRun()

            // A forced refresh skips the cache, while other calls may get cached data first and
            // then the network result.
            return apolloClient.query(
                query,
                cachePolicy = if (isForce) ApolloResponseFetchers.NETWORK_ONLY else ApolloResponseFetchers.CACHE_AND_NETWORK,
                isWatcher = false
            ).map { recommendationsResult ->
                recommendationsResult.map {
                    // Items with neither a classic nor a headline template are filtered out before
                    // conversion, so they are never logged as bad data.
                    return@map it.recommendations().actionRecommendationsNow()
                        .items()
                        // skip items that have no template to display
                        .filter { item ->
                            item.uiData().classicTemplate() != null || item.uiData()
                                .headlineTextTemplate() != null
                        }
                        .mapNotNull { item ->
                            val result = Result.from { ServerActionRecommendation(item) }
                            if (result.isFail) {
                                VLog.e(
                                    LOG_TAG,
                                    "Action Recommendation (urn=${item.urn()} data is bad: ${result.failureOrThrow.localizedMessage}"
                                )
                            }

                            // mapNotNull keeps only the non-null values from toOptional, which
                            // leaves out items whose construction threw.
                            result.toOptional()
                        }
                }
            }
        }

        // A missing user comes back as a failure value rather than an Observable error.
        return Observable.just(Result.failure("Getting Recommendations without logged in user"))
    }

    override fun updateStatus(
        recommendationURN: String,
        status: ActionRecommendationStatus,
        userURN: String
    ): Observable<Result<Boolean>> {
        val mutation = UpdateStatusMutation(recommendationURN, status, userURN)

        // doOnError below only logs, and the error still reaches subscribers.
        return apolloClient.mutate(mutation)
            .map { updateStatusResponse ->
                updateStatusResponse.map {
                    it.recommendations().updateStatus()
                }
            }
            .doOnError { VLog.e(LOG_TAG, "Exception in updating action status", it) }
    }


    companion object {
        internal val LOG_TAG = ActionHeroServiceImp::class.java.name
    }

}
