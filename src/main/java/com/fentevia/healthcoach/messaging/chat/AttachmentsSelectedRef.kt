/*
 * Wraps a ChatFragment as a callback that hands a list of chat attachments unchanged to
 * onAttachmentsSelected.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor says only java/util/List because JVM signatures erase the Attachment element
 * type.
 */
internal class AttachmentsSelectedRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onAttachmentsSelected",
        "onAttachmentsSelected(Ljava/util/List;)V",
        0
    ), Function1<List<Attachment>, Unit> {
    override fun invoke(p1: List<Attachment>) {
        (receiver as ChatFragment).onAttachmentsSelected(p1)
    }
}
