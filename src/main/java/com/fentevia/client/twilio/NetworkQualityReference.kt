/*
 * Forwards each participant to onNetworkQuality on the receiver, cast to
 * TwilioActivity.TwilioAdapter on every invocation.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

internal class NetworkQualityReference(private val receiver: Any) : Function1<TwilioParticipant, Unit> {
  override fun invoke(participant: TwilioParticipant) {
    (this.receiver as TwilioActivity.TwilioAdapter).onNetworkQuality(participant)
  }
}
