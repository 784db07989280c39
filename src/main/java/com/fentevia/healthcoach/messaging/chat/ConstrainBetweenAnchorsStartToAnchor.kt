/*
 * Centres a composable vertically between topAnchor's bottom and bottomAnchor's top, and starts it
 * right after startAnchor's end edge.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenAnchorsStartToAnchor(
    private val topAnchor: ConstrainedLayoutReference,
    private val bottomAnchor: ConstrainedLayoutReference,
    private val startAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(topAnchor.bottom)
            bottom.linkTo(bottomAnchor.top)
            // Only the start is linked horizontally, so the item keeps its measured width from
            // that edge.
            start.linkTo(startAnchor.end)
        }
    }
}
