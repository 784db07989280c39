/*
 * Wraps a ChatFragment as a callback that passes a Message to onThreadClick.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner, name and descriptor passed to FunctionReferenceImpl describe onThreadClick to Kotlin
 * reflection and need to match its real signature.
 */
internal class ThreadClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onThreadClick",
        "onThreadClick(Lio/getstream/chat/android/client/models/Message;)V",
        0
    ), Function1<Message, Unit> {
    override fun invoke(p1: Message) {
        (receiver as ChatFragment).onThreadClick(p1)
    }
}
