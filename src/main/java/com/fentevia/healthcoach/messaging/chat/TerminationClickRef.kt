/*
 * Wraps a ChatFragment as a no-argument callback that calls onTerminationClick when invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TerminationClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onTerminationClick",
        "onTerminationClick()V",
        0
    ), Function0<Unit> {
    /**
     * The receiver is cast on each call, so a wrong type fails only then.
     */
    override fun invoke() {
        (receiver as ChatFragment).onTerminationClick()
    }
}
