package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSemanticsSecond(
    private val measurer: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Same as DesignInfoSemanticsFirst: exposes the measurer through the node's semantics.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
