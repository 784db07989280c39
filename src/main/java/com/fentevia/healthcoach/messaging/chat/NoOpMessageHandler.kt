package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message

/** No-op handler that ignores the given message. */
internal object NoOpMessageHandler : (Message) -> Unit {
    /**
     * Empty body; passing this discards every message without any effect.
     */
    override fun invoke(message: Message) {}
}
