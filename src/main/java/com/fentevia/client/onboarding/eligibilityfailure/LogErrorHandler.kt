package com.fentevia.client.onboarding.eligibilityfailure

import com.fentevia.client.util.logError

// Logs the error against the given receiver.
internal class LogErrorHandler(private val receiver: Any) : (Throwable) -> Unit {
  /**
   * Only logs; the error is neither rethrown nor shown to the user.
   */
  override fun invoke(t: Throwable) {
    receiver.logError(t)
  }
}
