package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

internal class SpeakerChangedReference(private val receiver: Any) : Function1<Pair<TwilioParticipant, TwilioParticipant>, Unit> {
  override fun invoke(p1: Pair<TwilioParticipant, TwilioParticipant>) {
    (this.receiver as TwilioActivity.TwilioAdapter).onSpeakerChanged(p1)
  }
}
