/*
 * Wraps a MessagingActivity, not a ChatFragment, as a two-argument callback that forwards both
 * nullable offsets to setBottomNavigationViewImeOffset.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Nullable Int parameters appear as java/lang/Integer in the descriptor, and null values pass
 * through untouched.
 */
internal class BottomNavigationImeOffsetRef(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        MessagingActivity::class.java,
        "setBottomNavigationViewImeOffset",
        "setBottomNavigationViewImeOffset(Ljava/lang/Integer;Ljava/lang/Integer;)V",
        0
    ), Function2<Int?, Int?, Unit> {
    override fun invoke(p1: Int?, p2: Int?) {
        (receiver as MessagingActivity).setBottomNavigationViewImeOffset(p1, p2)
    }
}
