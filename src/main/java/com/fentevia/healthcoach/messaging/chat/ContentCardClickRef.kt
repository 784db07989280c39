package com.fentevia.healthcoach.messaging.chat

import com.fentevia.client.model.ContentCard
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Owner is ChatFragment but the parameter is com.fentevia.client.model.ContentCard, spelled out in
 * full in the descriptor.
 */
internal class ContentCardClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onContentCardClick",
        "onContentCardClick(Lcom/fentevia/client/model/ContentCard;)V",
        0
    ), Function1<ContentCard, Unit> {
    override fun invoke(p1: ContentCard) {
        (receiver as ChatFragment).onContentCardClick(p1)
    }
}
