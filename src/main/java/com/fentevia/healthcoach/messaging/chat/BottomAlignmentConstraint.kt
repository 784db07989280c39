/*
 * Bottom-aligns an element with the reference and fits it horizontally between the parent's start
 * and the reference's start, keeping it beside the reference on the start side.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Bottom alignment constraint
internal class BottomAlignmentConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.bottom.linkTo(reference.bottom)
        invoke.start.linkTo(invoke.parent.start)
        invoke.end.linkTo(reference.start)
    }
}
