/*
 * Stacks a composable under the anchor with matching start edges, giving a column that lines up on
 * the anchor's leading side.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowAnchorStartToAnchorStart(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(anchor.bottom)
            start.linkTo(anchor.start)
        }
    }
}
