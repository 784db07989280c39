/*
 * Constrains a composable below the anchor and end-aligns it with the anchor; the links match
 * ConstrainBelowAnchorEndToAnchor exactly, so both give the same layout.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowAnchorEndToAnchorEnd(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(anchor.bottom)
            end.linkTo(anchor.end)
        }
    }
}
