/*
 * Centres a composable in the region bounded by the parent's top and start edges, bottomAnchor's
 * top and endAnchor's start.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenParentTopAndAnchors(
    private val bottomAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
            bottom.linkTo(bottomAnchor.top)
            start.linkTo(parent.start)
            // With both horizontal sides linked, the item is centred between the parent's start
            // and endAnchor's start at the default bias.
            end.linkTo(endAnchor.start)
        }
    }
}
