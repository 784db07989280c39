/*
 * Puts a composable beneath the anchor, starting where the anchor ends; start and end follow
 * layout direction, so in right-to-left layouts it shifts leftward.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowAnchorStartToAnchorEnd(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(anchor.bottom)
            start.linkTo(anchor.end)
        }
    }
}
