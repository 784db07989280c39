/*
 * Stacks an element directly under the reference with matching start edges, so the two line up
 * along one side.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Alignment for start-aligned elements
internal class TopBelowReferenceStartAlignedConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(reference.bottom)
        invoke.start.linkTo(reference.start)
    }
}
