/*
 * Adapts the activity's logError extension into a Throwable callback, so each error it receives
 * goes to the activity's logger.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

private class OnCreateLogErrorHandler(private val receiver: TwilioActivity) : (Throwable) -> Unit {
    override fun invoke(log: Throwable) {
        receiver.logError(log)
    }
}
