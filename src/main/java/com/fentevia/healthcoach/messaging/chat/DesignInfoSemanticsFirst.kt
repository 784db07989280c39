/*
 * Semantics block that publishes the given MotionMeasurer as a node's design-info provider. Each
 * time the block runs, it assigns the same measurer, replacing whatever provider value the
 * receiver held before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MotionMeasurer and designInfoProvider are internal to constraintlayout-compose

package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemanticsFirst(
    private val measurer: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
