/*
 * Wraps a receiver as a Throwable callback forwarding each error to logError.
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.util.logError

class ErrorLogger(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
