/*
 * Callback that forwards a recording on/off flag to TwilioActivity.onRecording.
 */
package com.fentevia.client.twilio

private class SubscribeToViewModelRecordingHandler(private val receiver: TwilioActivity) :
    (Boolean) -> Unit {
    override fun invoke(recording: Boolean) {
        receiver.onRecording(recording)
    }
}
