/*
 * Unpacks a fetch-user Result: a user goes to the optional callback, the no-argument case is
 * ignored, and a throwable is logged.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result

class FetchUserResultHandler(
    private val callback: ((LoggedInUser) -> Unit)?,
) : Function1<Result<LoggedInUser>, Unit> {
    override fun invoke(result: Result<LoggedInUser>) {
        result.bind(
            FetchUserCallbackAdapter(callback),
            {},
            LogFetchUserError,
        )
    }
}
