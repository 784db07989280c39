/*
 * Places an element right after the reference's end, either matching its bottom edge or centred on
 * it vertically, depending on the flag given at construction.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Bottom-aligned or vertically centered on the reference, placed after its end
internal class ConditionalCenterOrBottomConstraint(private val alignBottom: Boolean, private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        if (alignBottom) {
            invoke.bottom.linkTo(reference.bottom)
        } else {
            // With alignBottom false, top and bottom both link to the reference with even bias, so
            // a taller element overhangs it equally.
            invoke.centerVerticallyTo(reference)
        }
        invoke.start.linkTo(reference.end)
    }
}
