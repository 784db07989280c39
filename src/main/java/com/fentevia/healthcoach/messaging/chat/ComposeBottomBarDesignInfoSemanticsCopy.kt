package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Sets design info provider for semantics.
 */
@OptIn(ExperimentalMotionApi::class)
class ComposeBottomBarDesignInfoSemanticsCopy(
    private val measurer: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Behaves the same as ComposeBottomBarDesignInfoSemantics; only the design info provider is
     * set on the receiver.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
