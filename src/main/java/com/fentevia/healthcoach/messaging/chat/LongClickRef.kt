/*
 * Wraps a ChatFragment as a callback that passes a Message to onLongClick.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LongClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onLongClick",
        "onLongClick(Lio/getstream/chat/android/client/models/Message;)V",
        0
    ), Function1<Message, Unit> {
    /**
     * A null or non-ChatFragment receiver fails only here, when the callback runs.
     */
    override fun invoke(p1: Message) {
        (receiver as ChatFragment).onLongClick(p1)
    }
}
