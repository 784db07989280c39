/*
 * Wraps a ChatFragment as a Boolean callback that forwards the flag to its onAlsoSendToChannel
 * handler.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AlsoSendToChannelRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onAlsoSendToChannel",
        "onAlsoSendToChannel(Z)V",
        0
    ), Function1<Boolean, Unit> {
    /**
     * A null or non-ChatFragment receiver makes this cast throw.
     */
    override fun invoke(p1: Boolean) {
        (receiver as ChatFragment).onAlsoSendToChannel(p1)
    }
}
