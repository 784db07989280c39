/*
 * Forwards each participant to onVideoEnabled on the receiver after casting it to
 * TwilioActivity.TwilioAdapter.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

internal class VideoEnabledReference(private val receiver: Any) : Function1<TwilioParticipant, Unit> {
  override fun invoke(participant: TwilioParticipant) {
    (this.receiver as TwilioActivity.TwilioAdapter).onVideoEnabled(participant)
  }
}
