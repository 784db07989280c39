/*
 * Sizes the dismiss overlay to the full width and height of its parent, as a reusable
 * ConstrainScope function.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object DismissOverlayConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrain: ConstrainScope
    ) = with(constrain) {
        height = Dimension.percent(1f)
        width = Dimension.percent(1f)
    }
}
