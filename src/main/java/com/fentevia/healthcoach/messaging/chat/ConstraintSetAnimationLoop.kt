/*
 * Feeds constraint sets from a channel into a two-slot transition: each new set goes into the slot
 * not on screen, progress animates toward that slot, then state flips. run suspends until the
 * channel closes, so it needs a long-lived coroutine.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetAnimationLoop(
    private val channel: Channel<ConstraintSet>,
    private val state: MutableState<Int>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val spec: AnimationSpec<Float>,
    private val onFinished: (() -> Unit)?,
    private val firstSet: MutableState<ConstraintSet>,
    private val secondSet: MutableState<ConstraintSet>
) {
    suspend fun run() {
        for (value in channel) {
            // Skip to the most recently queued set, if one is already waiting
            val finalSet = channel.tryReceive().getOrNull() ?: value
            // state 1 means firstSet is on screen at progress 0, and state 0 means secondSet at
            // progress 1; a set equal to the one shown causes no animation.
            val currentSet = if (state.value == 1) firstSet.value else secondSet.value
            if (finalSet != currentSet) {
                if (state.value == 1) {
                    secondSet.value = finalSet
                } else {
                    firstSet.value = finalSet
                }

                // Example: with state 1 and progress 0 showing firstSet, the new set fills
                // secondSet, progress animates to 1, and state becomes 0.
                animatable.animateTo(state.value.toFloat(), spec)
                state.value = if (state.value == 1) 0 else 1
                onFinished?.invoke()
            }
        }
    }
}
