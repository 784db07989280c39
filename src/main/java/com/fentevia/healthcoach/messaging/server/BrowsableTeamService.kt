package com.fentevia.healthcoach.messaging.server

import com.fentevia.client.model.BrowsableTeamsData
import com.fentevia.client.model.Result
import io.reactivex.Observable

/**
 * The social groups the signed-in user can browse and join.
 */
interface BrowsableTeamService {
    /** The recommended group and the other groups, fetched from the server each time. */
    fun getBrowsableTeams(): Observable<Result<BrowsableTeamsData>>
}
