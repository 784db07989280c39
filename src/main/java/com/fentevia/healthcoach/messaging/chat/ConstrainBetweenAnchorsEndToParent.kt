/*
 * Fits a composable in the vertical gap between two anchors and pins its end to the parent's end
 * edge.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenAnchorsEndToParent(
    private val topAnchor: ConstrainedLayoutReference,
    private val bottomAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(topAnchor.bottom)
            // With both top and bottom linked, the item is centred vertically in that gap at the
            // default bias.
            bottom.linkTo(bottomAnchor.top)
            end.linkTo(parent.end)
        }
    }
}
