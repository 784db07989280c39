/*
 * Places a composable under the anchor with both end edges aligned, so its content extends back
 * toward the start from the anchor's end.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowAnchorEndToAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(anchor.bottom)
            end.linkTo(anchor.end)
        }
    }
}
