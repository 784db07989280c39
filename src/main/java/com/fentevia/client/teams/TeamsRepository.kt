/*
 * Extends ChatTeamsManager with fetch and invalidate steps. Its team lookups return Observables of
 * Result, except getStoredTeams, which returns a plain list synchronously.
 */
package com.fentevia.client.teams

import com.fentevia.client.model.Result
import io.reactivex.Observable

interface TeamsRepository : ChatTeamsManager {
    fun fetchTeams(): Observable<Result<List<Team>>>
    override fun getStoredTeams(): List<Team>
    override fun getTeam(teamUrn: String): Observable<Result<Team>>
    override fun getTeamFromTeamCode(teamCode: String): Observable<Result<Team>>
    override fun getTeams(): Observable<Result<List<Team>>>
    fun invalidateTeams()
}
