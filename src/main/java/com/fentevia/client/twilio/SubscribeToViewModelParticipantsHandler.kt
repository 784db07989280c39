/*
 * Callback that hands each new list of remote participants, passed through unchanged, to
 * TwilioActivity.onRemoteParticipantsChanged.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

private class SubscribeToViewModelParticipantsHandler(private val receiver: TwilioActivity) :
    (List<TwilioParticipant>) -> Unit {
    override fun invoke(participants: List<TwilioParticipant>) {
        receiver.onRemoteParticipantsChanged(participants)
    }
}
