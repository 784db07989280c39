/*
 * Turns logError on a fixed receiver into a function that accepts a Throwable.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.client.util.logError

private class ChatLogErrorReference2(private val receiver: Any) : Function1<Throwable,Unit> {
  override fun invoke(error: Throwable) {
    receiver.logError(error)
  }
}
