/*
 * Forwards the boolean to onMainVideoEnabled after casting the receiver to TwilioActivity.
 */
package com.fentevia.client.twilio


internal class MainVideoEnabledReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(enabled: Boolean) {
    (this.receiver as TwilioActivity).onMainVideoEnabled(enabled)
  }
}
