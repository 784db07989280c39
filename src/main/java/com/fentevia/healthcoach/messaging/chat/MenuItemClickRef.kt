/*
 * Wraps a ChatFragment as a callback that forwards a ChatMenuItem from the messaging model package
 * to onMenuItemClick.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names ChatMenuItem's full package path so that it matches the handler's JVM
 * signature.
 */
internal class MenuItemClickRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onMenuItemClick",
        "onMenuItemClick(Lcom/fentevia/healthcoach/messaging/model/ChatMenuItem;)V",
        0
    ), Function1<ChatMenuItem, Unit> {
    override fun invoke(p1: ChatMenuItem) {
        (receiver as ChatFragment).onMenuItemClick(p1)
    }
}
