/*
 * Centres a composable vertically between the parent's top and the anchor's top, and aligns its
 * end with the anchor's end; no start link is set.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTopStartEndToAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
            bottom.linkTo(anchor.top)
            end.linkTo(anchor.end)
        }
    }
}
