/*
 * Exposes a MotionMeasurer as the design info provider in semantics, through a function value that
 * fits a semantics block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MotionMeasurer and designInfoProvider are internal to constraintlayout-compose

package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

@OptIn(ExperimentalMotionApi::class)
internal class ComposeBottomBarDesignInfoSemantics(
    private val measurer: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Each call writes the same measurer into the receiving node's semantics properties.
        semantics.designInfoProvider = measurer
    }
}
