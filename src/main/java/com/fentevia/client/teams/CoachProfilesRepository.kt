/*
 * Declares coach profile access, where each lookup returns an Observable of Result: all profiles,
 * one team's profiles, or a profile by resource URI, plus fetch and invalidate calls.
 */
package com.fentevia.client.teams

import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result
import io.reactivex.Observable

interface CoachProfilesRepository {
    fun getCoachProfiles(): Observable<Result<List<CoachProfile>>>
    fun getCoachProfilesForTeam(teamUrn: String): Observable<Result<List<CoachProfile>>>
    fun fetchCoachProfiles(): Observable<Result<List<CoachProfile>>>
    fun getCoachProfileFromResourceUri(resourceUri: String): Observable<Result<CoachProfile>>
    fun invalidateCoachProfiles()
}
