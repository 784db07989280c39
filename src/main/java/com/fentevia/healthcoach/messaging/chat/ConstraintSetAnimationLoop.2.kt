package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onSuccess

internal suspend fun ConstraintSetAnimationLoop(
    channel: Channel<ConstraintSet>,
    state: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onFinished: (() -> Unit)?,
    first: MutableState<ConstraintSet>,
    second: MutableState<ConstraintSet>,
) {
    // Runs until the channel is closed, suspending while no target is queued.
    for (firstTarget in channel) {
        var nextTarget = firstTarget
        // Skip ahead to the most recently queued target, if any.
        channel.tryReceive().onSuccess {
            nextTarget = it
        }
        val currentTarget =
            if (state.value == 1) {
                first.value
            } else {
                second.value
            }
        // A target equal to the set already shown starts no animation and skips onFinished.
        if (nextTarget != currentTarget) {
            // The new target always goes into the slot that is not currently shown.
            if (state.value == 1) {
                second.value = nextTarget
            } else {
                first.value = nextTarget
            }
            animatable.animateTo(
                targetValue = state.value.toFloat(),
                animationSpec = spec,
            )
            // Flip only after the animation completes, so the next target lands in the other slot.
            state.value =
                if (state.value == 1) {
                    0
                } else {
                    1
                }
            onFinished?.invoke()
        }
    }
}
