package com.fentevia.client.twilio

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One Boolean argument; the receiver must be a TwilioActivity.
 */
internal class MainVideoEnabledReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onMainVideoEnabled", "onMainVideoEnabled(Z)V", 0), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onMainVideoEnabled(p1)
  }
}
