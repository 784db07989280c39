/*
 * Consumes constraint sets from a channel and animates between two slots, A and B, handling one
 * set at a time. The mode state is the progress target of the next transition, and the slot at the
 * opposite end holds the current layout. Sets equal to that current one are skipped.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Main transition loop that coordinates animation updates.
 */
class ComposeBottomBarTransitionLoop(
    private val channel: Channel<ConstraintSet>,
    private val modeState: MutableState<Int>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val spec: AnimationSpec<Float>,
    private val onFinished: (() -> Unit)?,
    private val constraintSetA: MutableState<ConstraintSet?>,
    private val constraintSetB: MutableState<ConstraintSet?>
) {
    suspend fun run() {
        for (constraints in channel) {
            // Prefer the most recent pending constraint set, if any
            val newConstraintSet = channel.tryReceive().getOrNull()
                ?: constraints
            val baseSet = if (modeState.value == 1) {
                constraintSetA.value
            } else {
                constraintSetB.value
            }
            if (newConstraintSet != baseSet) {
                if (modeState.value == 1) {
                    constraintSetB.value = newConstraintSet
                } else {
                    constraintSetA.value = newConstraintSet
                }
                // Example: with mode 1, A is current, the new set goes into B and progress
                // animates to 1f, then mode becomes 0. This call suspends, so later sets wait in
                // the channel.
                animatable.animateTo(modeState.value.toFloat(), spec)
                modeState.value = if (modeState.value == 1) 0 else 1
                onFinished?.invoke()
            }
        }
    }
}
