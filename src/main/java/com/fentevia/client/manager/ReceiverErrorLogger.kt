/*
 * Logs each throwable via the logError extension on the receiver given at construction.
 */
package com.fentevia.client.manager

import com.fentevia.client.util.logError

internal class ReceiverErrorLogger(private val receiver: Any) : (Throwable) -> Unit {
      override fun invoke(throwable: Throwable) {
            receiver.logError(throwable)
      }
}
