/*
 * Wraps a MessageListViewModel, not the fragment, as a callback that forwards a Message to its
 * updateLastSeenMessage method.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a MessageListViewModel, and anything else fails the cast in invoke.
 */
internal class LastSeenMessageRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        MessageListViewModel::class.java,
        "updateLastSeenMessage",
        "updateLastSeenMessage(Lio/getstream/chat/android/client/models/Message;)V",
        0
    ), Function1<Message, Unit> {
    override fun invoke(p1: Message) {
        (receiver as MessageListViewModel).updateLastSeenMessage(p1)
    }
}
