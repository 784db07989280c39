package com.fentevia.client.twilio


/**
 * Arity 1 and descriptor (Z)V must stay in sync with onLocalVideoEnabled.
 */
internal class LocalVideoEnabledReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onLocalVideoEnabled(p1)
  }
}
