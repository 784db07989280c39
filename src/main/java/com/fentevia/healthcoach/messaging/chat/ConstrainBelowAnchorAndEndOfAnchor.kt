/*
 * Places a composable directly under the anchor with its start edge at the anchor's end edge, so
 * it sits diagonally past the anchor's lower corner.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowAnchorAndEndOfAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(anchor.bottom)
            start.linkTo(anchor.end)
        }
    }
}
