/*
 * Wraps a ChatFragment as a callback that forwards a Stream MessageAction to onMessageAction.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.common.state.MessageAction
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * MessageAction comes from Stream's common state package, which is the path the descriptor has to
 * spell out.
 */
internal class MessageActionRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onMessageAction",
        "onMessageAction(Lio/getstream/chat/android/common/state/MessageAction;)V",
        0
    ), Function1<MessageAction, Unit> {
    override fun invoke(p1: MessageAction) {
        (receiver as ChatFragment).onMessageAction(p1)
    }
}
