/*
 * Callback that passes each Throwable it receives to the activity's imported logError extension.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

private class SubscribeToViewModelLogErrorHandler9(private val receiver: TwilioActivity) :
    (Throwable) -> Unit {
    override fun invoke(log: Throwable) {
        receiver.logError(log)
    }
}
