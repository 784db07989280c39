/*
 * Routes each Throwable to the logError extension on the receiver, needing no cast.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class LogErrorReference2(private val receiver: Any) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    this.receiver.logError(error)
  }
}
