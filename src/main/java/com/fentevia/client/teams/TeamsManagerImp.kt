/*
 * Manages the logged-in user's team memberships: it joins and leaves teams through GraphQL
 * mutations, works out a primary team and its coach, and stores small per-team-type preferences.
 * When a mutation succeeds, it invalidates the memberships and coach-profile caches, and on
 * removal the teams cache as well, so later repository reads pick up the change. The read methods
 * merge repository streams with combineLatest and collapse a nested Result, so failure, empty and
 * success arrive as one Result. Each dependency is a dagger Lazy, resolved on its first get().
 */
package com.fentevia.client.teams

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.extensions.flatMapObservableResult
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamRole
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.midtier_android.midTierOperations.teams.AddTeamMembershipMutation
import com.fentevia.midtier_android.midTierOperations.teams.RemoveTeamMembershipMutation
import com.fentevia.midtier_android.midTierOperations.type.AddTeamMembershipInput
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class TeamsManagerImp @Inject constructor(
    private val teamsRepository: Lazy<TeamsRepository>,
    private val loginManager: Lazy<LoginManager>,
    private val coachProfilesRepository: Lazy<CoachProfilesRepository>,
    private val storageHelper: Lazy<StorageHelper>,
    private val apolloClient: Lazy<VidaApolloClient>,
    private val membershipsRepository: Lazy<MembershipsRepository>
) : TeamsManager {
    /**
     * Joins with consent set and the customer role, then switches to a teams fetch and emits the
     * team whose code matches teamCode. takeUntil lets the first non-empty teams result through
     * and then completes. The startWith gives subscribers an empty Result before the server
     * responds.
     */
    override fun addUserToTeam(teamCode: String, userUrn: String): Observable<Result<Team>> {
        val input = AddTeamMembershipInput.builder()
            .consent(true)
            .role(TeamRole.CUSTOMER.id) // Users added here always join with the customer role
            .teamCode(teamCode)
            .userUrn(userUrn)
            .build()
        val mutation = AddTeamMembershipMutation.builder().input(input).build()
        return apolloClient.get().mutate(mutation)
            .doOnNext { result ->
                if (result.isSuccess) {
                    // This runs in doOnNext, so the invalidation happens before the successful
                    // result reaches flatMapObservableResult below. Passing all nulls applies no
                    // team, user or other filter.
                    membershipsRepository.get().invalidateMemberships(null, null, null)
                    coachProfilesRepository.get().invalidateCoachProfiles()
                }
            }
            .flatMapObservableResult {
                teamsRepository.get().fetchTeams()
                    .takeUntil { !it.isEmpty() }
                    .map { result ->
                        result.map {
                            it.find { teamCode == it.code }!!
                        }
                    }
            }
            .startWith(Result.empty())
    }

    /**
     * The storage key is the team type id followed by the suffix; a null type uses the bare
     * suffix. Only CARE_TEAM falls back to the stored solo team when nothing is saved, and other
     * types return null in that case.
     */
    override fun getLastActiveTeamUrn(teamType: TeamType?): String? {
        val keyPrefix = teamType?.id ?: ""
        val storedUrn: String? =
            storageHelper.get().get(keyPrefix + KEY_LAST_ACTIVE_TEAM_URN, object : TypeToken<String>() {}, null)
        if (teamType == TeamType.CARE_TEAM && storedUrn == null) {
            return getStoredPrimaryTeam()?.urn
        }
        return storedUrn
    }

    /**
     * The solo team code is read from the logged-in user on every emission. If it matches a team,
     * that team wins. Otherwise the oldest team with a primary coach is chosen. For example, with
     * no solo code and teams A (older, no coach) and B (newer, coach set), B is returned. If no
     * team qualifies, an exception is thrown.
     */
    override fun getPrimaryTeam(): Observable<Result<Team>> {
        return teamsRepository.get().getTeams()
            .map { result ->
                result.map {
                    val soloTeamCode = loginManager.get().loggedInUser
                        ?.customerProfile?.soloTeamCode
                    val soloTeam = soloTeamCode?.let { code -> it.find { team -> team.code == code } }
                    soloTeam ?: it.sortedBy { it.created }
                        .find { it.primaryCoachUrn != null } ?: throw Exception("Could not get primary team")
                }
            }

    }

    /**
     * With nothing stored, the getter returns true. Assigning null removes the key, so the next
     * read returns true again.
     */
    override var showChatHome: Boolean?
        get() = storageHelper.get().get(KEY_SHOW_CHAT_HOME, object : TypeToken<Boolean>() {}, true)
        set(value) {
            if (value == null) {
                storageHelper.get().remove(KEY_SHOW_CHAT_HOME)
            } else {
                storageHelper.get().put(KEY_SHOW_CHAT_HOME, value)
            }
        }

    /**
     * Reads only teams already stored, synchronously, and matches on the solo team code alone,
     * without getPrimaryTeam's coach-based fallback.
     */
    override fun getStoredPrimaryTeam(): Team? {
        val soloTeamCode =
            loginManager.get().loggedInUser?.customerProfile?.soloTeamCode
        val teams = teamsRepository.get().getStoredTeams()
        return teams.find { it.code == soloTeamCode }
    }

    override fun getPrimaryTeamCoach(): Observable<Result<User>> {
        // This is re-evaluated whenever either source emits. A team failure takes precedence over
        // a coach failure, and either failure takes precedence over empty. The inner Result lets a
        // missing coach become a failure, and the final flatMap turns Result<Result<User>> into
        // Result<User>.
        return Observables.combineLatest<Result<Team>, Result<List<CoachProfile>>, Result<Result<User>>>(
            getPrimaryTeam(),
            coachProfilesRepository.get().getCoachProfiles()
        ) { primaryTeamResult, coachProfileResult ->
            when {
                primaryTeamResult.isFail() -> {
                    Result.failure(primaryTeamResult.failureOrThrow)
                }
                coachProfileResult.isFail() -> {
                    Result.failure(coachProfileResult.failureOrThrow)
                }
                primaryTeamResult.isEmpty() || coachProfileResult.isEmpty() -> {
                    Result.empty()
                }
                else -> {
                    val primaryTeam = primaryTeamResult.orThrow
                    val coachProfile = coachProfileResult.orThrow
                        .firstOrNull { it.user.urn ==  primaryTeam.primaryCoachUrn }?.user
                    Result.success(coachProfile?.let { Result.success(it) } ?: Result.failure("no matching coach for primary team"))
                }
            }
        }.map { it.flatMap { flattenedResult -> flattenedResult } }
    }

    /**
     * Follows the same precedence and flattening as getPrimaryTeamCoach, but for the team with the
     * given urn.
     */
    override fun getTeamWithCoach(teamUrn: String): Observable<Result<TeamWithCoach>> {
        return Observables.combineLatest<Result<Team>, Result<List<CoachProfile>>, Result<Result<TeamWithCoach>>>(
            teamsRepository.get().getTeam(teamUrn),
            coachProfilesRepository.get().getCoachProfiles()
        ) { teamsResult, coachProfilesResult ->
            when {
                teamsResult.isFail() -> {
                    Result.failure(teamsResult.failureOrThrow)
                }
                coachProfilesResult.isFail() -> {
                    Result.failure(coachProfilesResult.failureOrThrow)
                }
                teamsResult.isEmpty() || coachProfilesResult.isEmpty() -> {
                    Result.empty()
                }
                else -> {
                    val team = teamsResult.orThrow
                    val coachProfiles = coachProfilesResult.orThrow
                    // Unlike getPrimaryTeamCoach, this compares uuids, so the coach's urn is
                    // converted to a uuid first.
                    val primaryCoachUuid = team.primaryCoachUrn?.let(UniqueResourceUtil::urnToUuid)
                    val primaryCoach = coachProfiles
                        .firstOrNull { coachProfile -> coachProfile.user.uuid == primaryCoachUuid }?.let { TeamWithCoach(team, it) }
                    Result.success(primaryCoach?.let { Result.success(it) } ?: Result.failure("no matching coach for team with urn: $teamUrn"))
                }
            }
        }.map { it.flatMap { flattenedResult -> flattenedResult } }
    }

    override fun removeUserFromTeam(
        teamCode: String,
        membershipUuid: String,
        teamUrn: String
    ): Observable<Result<Boolean>> {
        val mutation = RemoveTeamMembershipMutation.builder()
            .teamCode(teamCode)
            .membershipUuid(membershipUuid)
            .build()

        // The response is reduced to the server's wasDeleted flag. Caches are invalidated only
        // when that flag comes back true, and the membership invalidation is limited to teamUrn.
        return apolloClient.get().mutate(mutation)
            .map { response -> response.map { data -> data.teams().removeTeamMembership().wasDeleted() } }
            .doOnNext {
                it.toOptional()?.let { wasDeleted ->
                    if (wasDeleted) {
                        membershipsRepository.get().invalidateMemberships(teamUrn, null, null)
                        coachProfilesRepository.get().invalidateCoachProfiles()
                        teamsRepository.get().invalidateTeams()
                    }
                }
            }
            .startWith(Result.empty())
    }

    /**
     * Uses the same key scheme as getLastActiveTeamUrn, so a null teamUrn clears the value that
     * method would read.
     */
    override fun setLastActiveTeamUrn(teamUrn: String?, teamType: TeamType?) {
        val keyPrefix = teamType?.id ?: ""
        if (teamUrn == null) {
            storageHelper.get().remove(keyPrefix + KEY_LAST_ACTIVE_TEAM_URN)
        } else {
            storageHelper.get().put(keyPrefix + KEY_LAST_ACTIVE_TEAM_URN, teamUrn)
        }
    }

    companion object {
        val LOG_TAG = TeamsManager::class.simpleName
        const val KEY_LAST_ACTIVE_TEAM_URN = "_last_active_team_urn"
        const val KEY_SHOW_CHAT_HOME = "KEY_SHOW_CHAT_HOME"
    }
}
