package com.fentevia.client.twilio

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and descriptor (Z)V must stay in sync with onLocalVideoEnabled.
 */
internal class LocalVideoEnabledReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onLocalVideoEnabled", "onLocalVideoEnabled(Z)V", 0), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onLocalVideoEnabled(p1)
  }
}
