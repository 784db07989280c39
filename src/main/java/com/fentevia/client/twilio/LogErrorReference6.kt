/*
 * Each invocation calls logError on the receiver with the Throwable, no cast needed.
 */
package com.fentevia.client.twilio

import com.fentevia.client.util.logError

internal class LogErrorReference6(private val receiver: Any) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    this.receiver.logError(error)
  }
}
