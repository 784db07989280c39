/*
 * Callback that passes a pair of participants to TwilioActivity's nested
 * TwilioAdapter.onPinChanged, so pin changes reach the adapter directly instead of the activity.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant

private class UIEventsPinChangedHandler(private val receiver: TwilioActivity.TwilioAdapter) :
    (Pair<TwilioParticipant, TwilioParticipant>) -> Unit {
    override fun invoke(participants: Pair<TwilioParticipant, TwilioParticipant>) {
        receiver.onPinChanged(participants)
    }
}
