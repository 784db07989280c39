/*
 * Wraps a ChatFragment as a callback that passes a Message to onLastVisibleMessageChanged.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike LastSeenMessageRef, this targets the fragment's handler rather than calling the view
 * model directly.
 */
internal class LastVisibleMessageChangedRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onLastVisibleMessageChanged",
        "onLastVisibleMessageChanged(Lio/getstream/chat/android/client/models/Message;)V",
        0
    ), Function1<Message, Unit> {
    override fun invoke(p1: Message) {
        (receiver as ChatFragment).onLastVisibleMessageChanged(p1)
    }
}
