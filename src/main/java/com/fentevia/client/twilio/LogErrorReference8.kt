/*
 * Passes the Throwable to logError on the receiver, which is left as Any.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class LogErrorReference8(private val receiver: Any) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    this.receiver.logError(error)
  }
}
