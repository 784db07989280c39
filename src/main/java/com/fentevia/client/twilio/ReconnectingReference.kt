package com.fentevia.client.twilio

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * (Z)V names a primitive boolean, so the boxed argument is unboxed.
 */
internal class ReconnectingReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onReconnecting", "onReconnecting(Z)V", 0), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onReconnecting(p1)
  }
}
