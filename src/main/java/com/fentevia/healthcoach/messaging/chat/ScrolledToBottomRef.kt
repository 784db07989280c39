/*
 * Wraps a ChatFragment as a no-argument callback that calls onScrolledToBottom when invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScrolledToBottomRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onScrolledToBottom",
        "onScrolledToBottom()V",
        0
    ), Function0<Unit> {
    /**
     * A null or non-ChatFragment receiver makes this cast throw.
     */
    override fun invoke() {
        (receiver as ChatFragment).onScrolledToBottom()
    }
}
