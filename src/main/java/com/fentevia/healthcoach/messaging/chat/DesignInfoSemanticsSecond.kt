/*
 * Semantics block that stores its captured MotionMeasurer as the designInfoProvider of the
 * receiving semantics. It holds no other state, so every invocation writes the same measurer
 * instance again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MotionMeasurer and designInfoProvider are internal to constraintlayout-compose

package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemanticsSecond(
    private val measurer: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
