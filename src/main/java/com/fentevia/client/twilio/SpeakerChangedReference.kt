package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Equality compares owner, name and descriptor with the bound receiver; keep them matching
 * onSpeakerChanged.
 */
internal class SpeakerChangedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity.TwilioAdapter::class.java, "onSpeakerChanged", "onSpeakerChanged(Lkotlin/Pair;)V", 0), Function1<Pair<TwilioParticipant, TwilioParticipant>, Unit> {
  override fun invoke(p1: Pair<TwilioParticipant, TwilioParticipant>) {
    (this.receiver as TwilioActivity.TwilioAdapter).onSpeakerChanged(p1)
  }
}
