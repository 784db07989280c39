/*
 * Fits an element vertically between the parent's top and the reference's top, with its end pinned
 * to the parent's end, above the reference.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Alignment for end-aligned elements
internal class TopParentBottomReferenceEndParentConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top)
        invoke.bottom.linkTo(reference.top)
        invoke.end.linkTo(invoke.parent.end)
    }
}
