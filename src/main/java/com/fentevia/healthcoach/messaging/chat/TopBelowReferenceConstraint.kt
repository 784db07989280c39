/*
 * Places an element after other's end and vertically between the parent's top and the reference's
 * top, so it sits above the reference.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowReferenceConstraint(
    private val reference: ConstrainedLayoutReference,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top)
        invoke.bottom.linkTo(reference.top)
        invoke.start.linkTo(other.end)
    }
}
