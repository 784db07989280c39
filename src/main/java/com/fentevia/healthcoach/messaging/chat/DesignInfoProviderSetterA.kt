/*
 * Acts as a semantics block: when applied to a node, it stores the given MotionMeasurer in that
 * node's designInfoProvider semantics property, exposing the measurer through the node's
 * semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MotionMeasurer and designInfoProvider are internal to constraintlayout-compose

package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderSetterA(
    private val measurer: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.designInfoProvider = measurer
    }
}
