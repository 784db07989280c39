/*
 * Passes the reconnecting flag to onReconnecting on the receiver, cast to TwilioActivity.
 */
package com.fentevia.client.twilio


internal class ReconnectingReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(reconnecting: Boolean) {
    (this.receiver as TwilioActivity).onReconnecting(reconnecting)
  }
}
