package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message

/** No-op consumer that ignores the given message. */
internal object NoOpMessageConsumer : (Message) -> Unit {
    /**
     * Empty on purpose; consuming a message through this has no effect.
     */
    override fun invoke(message: Message) {}
}
