/*
 * Wraps a ChatFragment as a no-argument callback that calls onMessagesStartReached when invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MessagesStartReachedRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onMessagesStartReached",
        "onMessagesStartReached()V",
        0
    ), Function0<Unit> {
    /**
     * Each call invokes the handler again, and nothing here suppresses repeated calls.
     */
    override fun invoke() {
        (receiver as ChatFragment).onMessagesStartReached()
    }
}
