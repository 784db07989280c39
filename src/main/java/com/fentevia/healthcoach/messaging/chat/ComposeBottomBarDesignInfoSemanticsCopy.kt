/*
 * Publishes a MotionMeasurer through semantics as a (SemanticsPropertyReceiver) -> Unit function
 * value, so it can be passed straight to a semantics modifier block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MotionMeasurer and designInfoProvider are internal to constraintlayout-compose

package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets design info provider for semantics.
 */
@OptIn(ExperimentalMotionApi::class)
internal class ComposeBottomBarDesignInfoSemanticsCopy(
    private val measurer: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The measurer is fixed at construction, and every invocation assigns that same instance.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
