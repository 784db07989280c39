/*
 * Wraps a ChatFragment as a callback that passes one Stream chat Attachment to onDownloadClick.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor spells the Attachment class with slashes, as JVM signatures require for object
 * types.
 */
internal class DownloadClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onDownloadClick",
        "onDownloadClick(Lio/getstream/chat/android/client/models/Attachment;)V",
        0
    ), Function1<Attachment, Unit> {
    override fun invoke(p1: Attachment) {
        (receiver as ChatFragment).onDownloadClick(p1)
    }
}
