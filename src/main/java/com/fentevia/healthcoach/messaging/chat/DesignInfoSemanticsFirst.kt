package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSemanticsFirst(
    private val measurer: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Attaches this measurer to the node's semantics as its design-info provider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
