/*
 * Wraps logError on a fixed receiver as a Throwable-to-Unit function.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.client.util.logError

private class ChatLogErrorReference3(private val receiver: Any) : Function1<Throwable,Unit> {
  override fun invoke(error: Throwable) {
    receiver.logError(error)
  }
}
