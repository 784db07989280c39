/*
 * Passes every throwable to logError, with the stored receiver as the logging target.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import com.fentevia.client.util.logError

internal class LogErrorHandler3(private val receiver: Any) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    receiver.logError(throwable)
  }
}
