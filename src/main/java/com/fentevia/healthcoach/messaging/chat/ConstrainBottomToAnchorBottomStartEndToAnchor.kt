/*
 * Aligns a composable's bottom with the anchor's bottom and centres it horizontally between the
 * parent's start and the anchor's start, keeping it beside the anchor.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBottomToAnchorBottomStartEndToAnchor(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            bottom.linkTo(anchor.bottom)
            start.linkTo(parent.start)
            end.linkTo(anchor.start)
        }
    }
}
