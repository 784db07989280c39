/*
 * Callback that forwards a participant whose profile changed to the TwilioAdapter nested in
 * TwilioActivity.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

private class UIEventsProfileChangedHandler(private val receiver: TwilioActivity.TwilioAdapter) :
    (TwilioParticipant) -> Unit {
    override fun invoke(participant: TwilioParticipant) {
        receiver.onProfileChanged(participant)
    }
}
