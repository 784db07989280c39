/*
 * Wraps a ChatFragment as a no-argument callback that calls its onBackPressed handler.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackPressedRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onBackPressed",
        "onBackPressed()V",
        0
    ), Function0<Unit> {
    /**
     * A wrong receiver type fails only here, when the callback runs.
     */
    override fun invoke() {
        (receiver as ChatFragment).onBackPressed()
    }
}
