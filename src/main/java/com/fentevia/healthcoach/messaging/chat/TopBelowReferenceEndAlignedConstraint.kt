/*
 * Puts an element directly under the reference and pins its end to the parent's end, leaving its
 * start edge unconstrained.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowReferenceEndAlignedConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(reference.bottom)
        invoke.end.linkTo(invoke.parent.end)
    }
}
