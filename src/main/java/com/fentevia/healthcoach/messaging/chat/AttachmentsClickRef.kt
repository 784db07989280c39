/*
 * Wraps a ChatFragment as a no-argument callback that runs onAttachmentsClick on each invocation.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AttachmentsClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onAttachmentsClick",
        "onAttachmentsClick()V",
        0
    ), Function0<Unit> {
    /**
     * The receiver is cast on every call, not at construction, so a wrong receiver fails only
     * here.
     */
    override fun invoke() {
        (receiver as ChatFragment).onAttachmentsClick()
    }
}
