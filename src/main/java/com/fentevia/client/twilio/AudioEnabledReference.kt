/*
 * Forwards each participant it is invoked with to onAudioEnabled on the receiver, cast to
 * TwilioActivity.TwilioAdapter.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

internal class AudioEnabledReference(private val receiver: Any) : Function1<TwilioParticipant, Unit> {
  override fun invoke(participant: TwilioParticipant) {
    (this.receiver as TwilioActivity.TwilioAdapter).onAudioEnabled(participant)
  }
}
