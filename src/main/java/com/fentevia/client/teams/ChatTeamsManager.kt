/*
 * Declares chat team access: Observable lookups by list, team code or URN, plus a synchronous read
 * of stored teams.
 */
package com.fentevia.client.teams

import com.fentevia.client.model.Result
import io.reactivex.Observable

interface ChatTeamsManager {
    fun getTeams(): Observable<Result<List<Team>>>
    fun getStoredTeams(): List<Team>
    fun getTeamFromTeamCode(teamCode: String): Observable<Result<Team>>
    fun getTeam(teamUrn: String): Observable<Result<Team>>
}
