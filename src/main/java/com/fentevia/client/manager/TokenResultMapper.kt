/*
 * Combines a push-token registration result with the user result. A successful token keeps the
 * captured user result, and a failed one replaces it.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result

import io.reactivex.Observable
import io.reactivex.ObservableSource

class TokenResultMapper(
    private val loggedInUserResult: Result<LoggedInUser>,
) : Function1<Result<String>, ObservableSource<out Result<LoggedInUser>>?> {
    override fun invoke(tokenResult: Result<String>): ObservableSource<out Result<LoggedInUser>>? =
        if (tokenResult.isSuccess) {
            Observable.just(loggedInUserResult)
        } else {
            // Wraps the token result's failure as a LoggedInUser failure.
            Observable.just(Result.failure(tokenResult.failureOrThrow))
        }
}
