/*
 * Wraps a ChatFragment as a no-argument callback that calls onDismissAttachmentsPicker when
 * invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissAttachmentsPickerRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onDismissAttachmentsPicker",
        "onDismissAttachmentsPicker()V",
        0
    ), Function0<Unit> {
    /**
     * This throws if the constructor received null or a non-ChatFragment receiver.
     */
    override fun invoke() {
        (receiver as ChatFragment).onDismissAttachmentsPicker()
    }
}
