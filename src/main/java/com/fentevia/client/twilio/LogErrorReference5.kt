/*
 * Forwards the given Throwable to logError, invoked on the receiver typed Any.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class LogErrorReference5(private val receiver: Any) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    this.receiver.logError(error)
  }
}
