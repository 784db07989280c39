/*
 * Logs a throwable through the logError extension, called on the captured receiver.
 */
package com.fentevia.client.manager

import com.fentevia.client.util.logError

class LoggedInAsUserErrorLogger(private val receiver: Any) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = receiver.logError(error)
}
