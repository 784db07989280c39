/*
 * Forwards the boolean to onLocalVideoEnabled after casting the receiver to TwilioActivity.
 */
package com.fentevia.client.twilio


internal class LocalVideoEnabledReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(enabled: Boolean) {
    (this.receiver as TwilioActivity).onLocalVideoEnabled(enabled)
  }
}
