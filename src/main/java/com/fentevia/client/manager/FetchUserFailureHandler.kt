/*
 * Sends a fetch-user error to LoginManager.onFetchUserFailure along with the captured isFromLogin
 * flag.
 */
package com.fentevia.client.manager

class FetchUserFailureHandler(
    private val loginManager: LoginManager,
    private val isFromLogin: Boolean,
) : Function1<Throwable, Unit> {
    override fun invoke(fault: Throwable) {
        loginManager.onFetchUserFailure(isFromLogin, fault)
    }
}
