/*
 * Wraps a ChatFragment as a two-argument callback that forwards two strings to onVideoClick.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ChatFragment::class.java,
        "onVideoClick",
        "onVideoClick(Ljava/lang/String;Ljava/lang/String;)V",
        0
    ), Function2<String, String, Unit> {
    /**
     * The strings keep their order, so swapping p1 and p2 here would change what the handler
     * receives.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as ChatFragment).onVideoClick(p1, p2)
    }
}
