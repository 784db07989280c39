/*
 * Start-aligns a composable with the parent and centres it vertically in the space from the
 * parent's top down to the anchor's top edge.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTopStartBelowParentAndAboveAnchor(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
            bottom.linkTo(anchor.top)
            start.linkTo(parent.start)
        }
    }
}
