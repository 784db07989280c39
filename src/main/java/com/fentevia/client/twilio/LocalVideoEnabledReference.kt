package com.fentevia.client.twilio


internal class LocalVideoEnabledReference(private val receiver: Any) : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onLocalVideoEnabled(p1)
  }
}
