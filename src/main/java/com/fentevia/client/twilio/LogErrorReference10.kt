/*
 * Calls logError on the untyped receiver with each Throwable, without any cast.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class LogErrorReference10(private val receiver: Any) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    this.receiver.logError(error)
  }
}
