package com.fentevia.client.twilio

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner is TwilioActivity itself, not its adapter, unlike the participant references.
 */
internal class LocalAudioEnabledReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onLocalAudioEnabled", "onLocalAudioEnabled(Z)V", 0), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (this.receiver as TwilioActivity).onLocalAudioEnabled(p1)
  }
}
