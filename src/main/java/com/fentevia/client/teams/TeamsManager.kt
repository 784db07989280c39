/*
 * Declares the team operations the client can use. Lookups and membership changes return RxJava
 * Observables of Result, while the last active team URN and the showChatHome flag are read and
 * written synchronously.
 */
package com.fentevia.client.teams

import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamType
import io.reactivex.Observable

interface TeamsManager {
    fun getPrimaryTeamCoach(): Observable<Result<User>>
    fun getPrimaryTeam(): Observable<Result<Team>>
    @Deprecated("Use reactive instance instead")
    fun getStoredPrimaryTeam(): Team?
    fun getLastActiveTeamUrn(teamType: TeamType? = null): String?
    fun getTeamWithCoach(teamUrn: String): Observable<Result<TeamWithCoach>>
    fun addUserToTeam(teamCode: String, userUrn: String): Observable<Result<Team>>
    fun removeUserFromTeam(teamCode: String, membershipUuid: String, teamUrn: String): Observable<Result<Boolean>>
    /**
     * Both arguments default to null, so implementations must accept a call that gives neither a
     * team URN nor a team type.
     */
    fun setLastActiveTeamUrn(teamUrn: String? = null, teamType: TeamType? = null)
    var showChatHome: Boolean?
}
