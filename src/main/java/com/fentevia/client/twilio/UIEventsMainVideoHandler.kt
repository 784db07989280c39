/*
 * Callback that forwards the main remote video track to onMainVideoChanged, passing a null track
 * through unchanged.
 */
package com.fentevia.client.twilio

import com.twilio.video.RemoteVideoTrack

private class UIEventsMainVideoHandler(private val receiver: TwilioActivity) :
    (RemoteVideoTrack?) -> Unit {
    override fun invoke(track: RemoteVideoTrack?) {
        receiver.onMainVideoChanged(track)
    }
}
