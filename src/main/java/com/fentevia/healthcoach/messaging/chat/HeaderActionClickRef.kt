/*
 * Wraps a ChatFragment as a no-argument callback that runs onHeaderActionClick when invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HeaderActionClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onHeaderActionClick",
        "onHeaderActionClick()V",
        0
    ), Function0<Unit> {
    /**
     * A null or non-ChatFragment receiver makes this cast throw.
     */
    override fun invoke() {
        (receiver as ChatFragment).onHeaderActionClick()
    }
}
