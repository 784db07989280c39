package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoEnabledReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity.TwilioAdapter::class.java, "onVideoEnabled", "onVideoEnabled(Lcom/fentevia/client/model/TwilioParticipant;)V", 0), Function1<TwilioParticipant, Unit> {
  /**
   * The receiver is bound at construction; every call forwards to that same adapter's
   * onVideoEnabled.
   */
  override fun invoke(p1: TwilioParticipant) {
    (this.receiver as TwilioActivity.TwilioAdapter).onVideoEnabled(p1)
  }
}
