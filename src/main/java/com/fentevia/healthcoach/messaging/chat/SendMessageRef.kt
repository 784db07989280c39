/*
 * Wraps a ChatFragment as a two-argument callback that passes message text and an attachment list
 * to onSendMessage.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendMessageRef(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ChatFragment::class.java,
        "onSendMessage",
        "onSendMessage(Ljava/lang/String;Ljava/util/List;)V",
        0
    ), Function2<String, List<Attachment>, Unit> {
    /**
     * Arguments are forwarded in order and unchanged, with the text first and then the
     * attachments.
     */
    override fun invoke(p1: String, p2: List<Attachment>) {
        (receiver as ChatFragment).onSendMessage(p1, p2)
    }
}
