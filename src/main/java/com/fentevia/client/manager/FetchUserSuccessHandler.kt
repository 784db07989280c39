/*
 * Passes a fetched user, together with whether the fetch came from login, to
 * LoginManager.onFetchUserSuccess.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.LoggedInUser

class FetchUserSuccessHandler(
    private val loginManager: LoginManager,
    private val isFromLogin: Boolean,
) : Function1<LoggedInUser, Unit> {
    override fun invoke(user: LoggedInUser) {
        loginManager.onFetchUserSuccess(isFromLogin, user)
    }
}
