/*
 * Forwards the boolean to onLocalAudioEnabled after casting the receiver to TwilioActivity.
 */
package com.fentevia.client.twilio


internal class LocalAudioEnabledReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(enabled: Boolean) {
    (this.receiver as TwilioActivity).onLocalAudioEnabled(enabled)
  }
}
