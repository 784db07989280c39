/*
 * Wraps a ChatFragment as a callback that forwards a GiphyAction from the Stream Compose message
 * list to onGiphyActionClick.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GiphyActionClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onGiphyActionClick",
        "onGiphyActionClick(Lio/getstream/chat/android/compose/state/messages/list/GiphyAction;)V",
        0
    ), Function1<GiphyAction, Unit> {
    /**
     * The action is passed as is, and casting the receiver is the only check made.
     */
    override fun invoke(p1: GiphyAction) {
        (receiver as ChatFragment).onGiphyActionClick(p1)
    }
}
