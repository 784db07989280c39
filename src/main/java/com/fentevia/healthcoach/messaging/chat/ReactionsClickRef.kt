/*
 * Wraps a ChatFragment as a callback that passes a Message to onReactionsClick.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * It shares its Message-taking shape with LongClickRef and ThreadClickRef, and only the target
 * name and descriptor differ.
 */
internal class ReactionsClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onReactionsClick",
        "onReactionsClick(Lio/getstream/chat/android/client/models/Message;)V",
        0
    ), Function1<Message, Unit> {
    override fun invoke(p1: Message) {
        (receiver as ChatFragment).onReactionsClick(p1)
    }
}
