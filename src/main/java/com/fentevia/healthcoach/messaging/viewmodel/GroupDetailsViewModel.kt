/*
 * Turns leave-group taps into results for display: each signal from leaveGroup loads the team's
 * memberships, keeps the first non-empty result, finds the logged-in user's membership and asks
 * the teams manager to remove it, folding the server's boolean into a Result<Unit> on
 * leaveGroupNetworkResult. Subscribe to that output before calling leaveGroup, since the subject
 * does not replay earlier signals.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Memberships
import com.fentevia.client.model.Result
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class GroupDetailsViewModel(
        val team: Team,
        val teamsManager: TeamsManager,
        val membershipsRepository: MembershipsRepository,
        val loginManager: LoginManager
): BaseViewModel {

    /**
     * Lets only results that do not report empty pass through, so the chain waits for a usable
     * memberships result instead of acting on an empty one.
     */
    private object NonEmptyMembershipsFilter: (Result<Memberships>) -> Boolean {
        override fun invoke(result: Result<Memberships>): Boolean {
            return !result.isEmpty()
        }
    }

    private inner class LeaveGroupFunction: (Unit) -> Observable<Result<Unit>> {
        override fun invoke(it: Unit): Observable<Result<Unit>> {
            val userUrn = loginManager.loggedInUserUrn
            val membershipsResultObservable =
                    membershipsRepository.getMemberships(team.urn, null, null)
            return membershipsResultObservable
                    .filter(NonEmptyMembershipsFilter)
                    .take(1)
                    .flatMap(RemoveMembershipFunction(userUrn, this@GroupDetailsViewModel))
        }
    }

    private class RemoveMembershipFunction(
            private val loggedInUserUrn: String?,
            private val model: GroupDetailsViewModel
    ): (Result<Memberships>) -> Observable<Result<Unit>> {
        override fun invoke(memberships: Result<Memberships>):
                Observable<Result<Unit>> {
            val membershipsOrNull = memberships.toOptional()
            val membershipUuid : String? = membershipsOrNull?.memberships
                    ?.firstOrNull { it.userUrn == this.loggedInUserUrn}
                    ?.membershipUuid
            val leaveGroupResultObservable: Observable<Result<Unit>>
            if (membershipUuid != null) {
                val wasDeletedResultObservable = this.model.teamsManager.removeUserFromTeam(
                        this.model.team.code,
                        membershipUuid,
                        this.model.team.urn
                )
                leaveGroupResultObservable = wasDeletedResultObservable.map(WasDeletedResultMapper)
            }
            else{
                val fail = Result.failure<Unit>(
                        "Could not find any memberships for userUrn = ${this.loggedInUserUrn}"
                )
                leaveGroupResultObservable = Observable.just(fail)
            }
            return leaveGroupResultObservable
        }
    }

    private object WasDeletedResultMapper: (Result<Boolean>) -> Result<Unit> {
        override fun invoke(wasDeletedResult: Result<Boolean>): Result<Unit> {
            return wasDeletedResult.flatMap(DeletedFlagToResult)
        }
    }

    private object DeletedFlagToResult: (Boolean) -> Result<Unit> {
        override fun invoke(wasDeleted: Boolean): Result<Unit> {
            // A true flag becomes success and false becomes a failure, so a server that answers
            // without deleting still shows up as an error.
            return when (wasDeleted) {
                true -> {
                    Result.success(Unit)
                }
                false -> {
                    Result.failure("Could not delete team from server")
                }
            }
        }
    }

    // Output (for display)
    val leaveGroupNetworkResult : Observable<Result<Unit>>

    // Input (user interactions)
    private val leaveGroupSubject: PublishSubject<Unit> = PublishSubject.create()

    fun leaveGroup() {
        leaveGroupSubject.onNext(Unit)
    }

    // Boilerplate, implementation
    init {
        val leaveGroupFunction = LeaveGroupFunction()
        // switchMap drops the in-flight chain when leaveGroup is called again, so only the latest
        // tap's result reaches the output; each subscriber to the output runs its own chain.
        leaveGroupNetworkResult = leaveGroupSubject.switchMap(leaveGroupFunction)
    }
    override fun subscribe() {
    }

    override fun dispose() {
    }


}
