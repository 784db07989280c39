/*
 * Passes the pair of participants unsplit to onSpeakerChanged on the receiver, cast to
 * TwilioActivity.TwilioAdapter; any other receiver type throws ClassCastException.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

internal class SpeakerChangedReference(private val receiver: Any) : Function1<Pair<TwilioParticipant, TwilioParticipant>, Unit> {
  override fun invoke(changed: Pair<TwilioParticipant, TwilioParticipant>) {
    (this.receiver as TwilioActivity.TwilioAdapter).onSpeakerChanged(changed)
  }
}
