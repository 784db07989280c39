/*
 * Passes a fetched user to an optional callback, and does nothing when the callback is null.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.LoggedInUser

class FetchUserCallbackAdapter(private val callback: ((LoggedInUser) -> Unit)?) :
    Function1<LoggedInUser, Unit> {
    override fun invoke(user: LoggedInUser) {
        callback?.invoke(user)
    }
}
