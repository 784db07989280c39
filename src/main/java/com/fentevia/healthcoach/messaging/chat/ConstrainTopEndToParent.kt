/*
 * Pins a composable to the parent's top-end corner; a single object suffices because it holds no
 * anchor.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
