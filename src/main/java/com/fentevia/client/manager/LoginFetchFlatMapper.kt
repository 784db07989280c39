/*
 * Decides what follows a user fetch. After a successful login it first registers the push token
 * and lets TokenResultMapper decide the final result; otherwise it passes the result straight
 * through.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result

import io.reactivex.Observable
import io.reactivex.ObservableSource

class LoginFetchFlatMapper(
    private val isFromLogin: Boolean,
    private val loginManager: LoginManager,
) : Function1<Result<LoggedInUser>, ObservableSource<out Result<LoggedInUser>>?> {
    override fun invoke(
        loggedInUserResult: Result<LoggedInUser>,
    ): ObservableSource<out Result<LoggedInUser>>? {
        val observable: ObservableSource<out Result<LoggedInUser>>?

        if (isFromLogin && loggedInUserResult.isSuccess) {
            // If token registration fails, this successful user result becomes a failure.
            observable = loginManager.fcmHelper.get().registerToken()
                .flatMap(TokenResultMapper(loggedInUserResult))
        } else {
            // Failed results, and any result not from login, skip token registration.
            observable = Observable.just(loggedInUserResult)
        }

        return observable
    }
}
