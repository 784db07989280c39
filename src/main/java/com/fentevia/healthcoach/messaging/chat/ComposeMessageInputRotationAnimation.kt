/*
 * Turns an icon between 0 and -90 degrees with a 500 ms FastOutSlowInEasing tween. Each animation
 * frame is copied into rotation, so composables that read that state redraw. The call suspends
 * until the animation ends, and it throws if its coroutine is cancelled first.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/***Rotates the icon to -90 degrees when rotateIcon is set, otherwise back to 0 if it is not there yet.***/
internal suspend fun ComposeMessageInputRotationAnimation(
    rotateIcon: Boolean,
    rotationAnimation: Animatable<Float, AnimationVector1D>,
    rotation: MutableState<Float>,
) {
    // When rotateIcon is true, the animation to -90 starts even if the icon is already there.
    if (rotateIcon) {
        rotationAnimation.animateTo(
            targetValue = -90.0f,
            animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing,
                ),
            block = {
                val animatable: Animatable<Float, AnimationVector1D> = this
                rotation.value = animatable.value
            },
        )
    } else {
        // The check reads rotation, not the Animatable. If the state is exactly 0, no animation
        // starts.
        if (rotation.value != 0.0f) {
            rotationAnimation.animateTo(
                targetValue = 0.0f,
                animationSpec = tween(
                        durationMillis = 500,
                        easing = FastOutSlowInEasing,
                    ),
                block = {
                    val animatable: Animatable<Float, AnimationVector1D> = this
                    rotation.value = animatable.value
                },
            )
        }
    }
}
