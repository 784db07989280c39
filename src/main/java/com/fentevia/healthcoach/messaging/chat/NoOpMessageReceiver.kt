package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message

/** No-op receiver that ignores the given message. */
internal object NoOpMessageReceiver : (Message) -> Unit {
    /**
     * Does nothing, so received messages are simply ignored here.
     */
    override fun invoke(message: Message) {}
}
