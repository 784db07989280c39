/*
 * Fetches the browsable groups for the signed-in user with a GraphQL query keyed by the user's urn
 * and wraps the teams in BrowsableTeamsData. Without a usable urn, it emits a single failure
 * result and sends no query.
 */
package com.fentevia.healthcoach.messaging.server

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BrowsableTeamsData
import com.fentevia.client.model.Result
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.midtier_android.midTierOperations.teams.GetBrowsableTeamsQuery
import io.reactivex.Observable
import javax.inject.Inject

class BrowsableTeamServiceImp @Inject constructor(
    private val vidaApolloClient: VidaApolloClient,
    private val loginManager: LoginManager,
    private val teamsRepository: TeamsRepository
) : BrowsableTeamService {

    /**
     * Asks the network first, since joining a group changes hasJoined.
     */
    override fun getBrowsableTeams(): Observable<Result<BrowsableTeamsData>> {
        // A null urn and an empty urn both lead to the failure result.
        val userUrn = loginManager.loggedInUserUrn?.takeIf { it.isNotEmpty() }
            ?: return Observable.just(Result.failure<BrowsableTeamsData>("User urn is missing"))

        // Input.absent() leaves the query's second variable unset.
        val query = GetBrowsableTeamsQuery(userUrn, Input.absent())
        // NETWORK_FIRST falls back to Apollo's normalized cache when the network request fails.
        return vidaApolloClient.query(query, ApolloResponseFetchers.NETWORK_FIRST)
            .map { result ->
                result.map { data -> BrowsableTeamsData(data.teams().browsableTeams()) }
            }
    }
}
