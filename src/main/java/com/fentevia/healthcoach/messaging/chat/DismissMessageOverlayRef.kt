/*
 * Wraps a ChatFragment as a no-argument callback that calls onDismissMessageOverlay when invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissMessageOverlayRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onDismissMessageOverlay",
        "onDismissMessageOverlay()V",
        0
    ), Function0<Unit> {
    /**
     * Nothing is caught here, so any exception from the handler reaches the caller.
     */
    override fun invoke() {
        (receiver as ChatFragment).onDismissMessageOverlay()
    }
}
