/*
 * Error callback for loading scheduled calls; it logs the throwable through logError on the given
 * receiver.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class LoadScheduledCallsErrorLogger(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
