package com.fentevia.client.twilio


/**
 * (Z)V names a primitive boolean, so the boxed argument is unboxed.
 */
internal class ReconnectingReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onReconnecting(p1)
  }
}
