/*
 * Wraps any receiver as a Throwable callback that hands each error to its logError extension.
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.util.logError

internal class CoachConfirmationErrorLogger(private val receiver: Any) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.logError(throwable)
    }
}
