/*
 * Callback that forwards each Throwable it is invoked with to the activity's logError extension.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

private class SubscribeToViewModelLogErrorHandler11(private val receiver: TwilioActivity) :
    (Throwable) -> Unit {
    override fun invoke(log: Throwable) {
        receiver.logError(log)
    }
}
