package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AudioEnabledReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity.TwilioAdapter::class.java, "onAudioEnabled", "onAudioEnabled(Lcom/fentevia/client/model/TwilioParticipant;)V", 0), Function1<TwilioParticipant, Unit> {
  /**
   * The receiver must be a TwilioAdapter; any other bound object fails the cast with
   * ClassCastException.
   */
  override fun invoke(p1: TwilioParticipant) {
    (this.receiver as TwilioActivity.TwilioAdapter).onAudioEnabled(p1)
  }
}
