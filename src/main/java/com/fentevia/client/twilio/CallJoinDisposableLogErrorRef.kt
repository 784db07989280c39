/*
 * Wraps logError on the given receiver as a Throwable callback, so each error is logged against
 * that receiver.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class CallJoinDisposableLogErrorRef(private val receiver: Any) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.logError(error)
}
