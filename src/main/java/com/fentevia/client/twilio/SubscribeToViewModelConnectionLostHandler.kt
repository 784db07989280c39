/*
 * Callback that forwards an integer connection-lost code to TwilioActivity.onConnectionLost.
 */
package com.fentevia.client.twilio

private class SubscribeToViewModelConnectionLostHandler(private val receiver: TwilioActivity) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        receiver.onConnectionLost(code)
    }
}
