package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message

/**
 * Message handler that does nothing.
 */
private object EmptyMessageConsumer : (Message) -> Unit {
    /**
     * Ignores the message and returns Unit, with no side effects.
     */
    override fun invoke(unused: Message) = Unit
}
