/*
 * Centres a composable vertically between the parent's top and the anchor's top, aligning one
 * horizontal edge with the anchor's matching edge.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTopStartOrEndToAnchor(
    private val anchor: ConstrainedLayoutReference,
    private val startSide: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
            bottom.linkTo(anchor.top)
            // True links start to start and false links end to end; only one horizontal side is
            // ever set.
            if (startSide)
                start.linkTo(anchor.start)
            else
                end.linkTo(anchor.end)
        }
    }
}
