/*
 * Gives a multi-group selection screen the chat manager's team list, re-emitted whenever the teams
 * or the unread count change. Subscribe and dispose do nothing.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Shim view model for multi group selection
 */
class CareTeamsGroupsSelectionVM(private val chatManager: ChatManager) : BaseViewModel {
    /**
     * The unread count serves only as a trigger and is dropped by map. Nothing emits until both
     * sources have emitted at least once.
     */
    fun getTeams(): Observable<Result<List<Team>>> = Observables.combineLatest(
        chatManager.teams,
        chatManager.getUnreadCount(),
    ).map { it.first }

    override fun subscribe() {
        //no-op
    }

    override fun dispose() {
        //no-op
    }
}
