/*
 * Runs ViewPropertyAnimator fades, slides and scales on a view; except animateFade, each first
 * snaps the view to the given starting values, and the two that return the animator let callers
 * chain more settings.
 */
package com.fentevia.client.util

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator

fun View.animateFade(fadeOut: Boolean, duration: Long) {
    val targetAlpha = if (fadeOut) 0f else 1f
    // Skip when the view is already in the requested state.
    if (targetAlpha == alpha && (fadeOut != (visibility == View.VISIBLE))) return

    animate()
        .alpha(targetAlpha)
        .setDuration(duration)
        .withStartAction { visibility = View.VISIBLE }
        .withEndAction { visibility = if (fadeOut) View.INVISIBLE else View.VISIBLE }
}

fun View.animateFadeAndTransitionY(
    targetAlpha: Float,
    initialAlpha: Float,
    targetTranslationY: Float,
    initialTranslationY: Float,
    duration: Long
): ViewPropertyAnimator {
    alpha = initialAlpha
    translationY = initialTranslationY
    return animate()
        .alpha(targetAlpha)
        .translationY(targetTranslationY)
        .setDuration(duration)
}

fun View.animateFadeScale(
    target: Float,
    initial: Float,
    duration: Long,
    interpolator: Interpolator
): ViewPropertyAnimator {
    scaleX = initial
    scaleY = initial
    // One value drives both scale and alpha, so 0 to 1 grows and fades the view in together.
    alpha = initial
    return animate()
        .scaleX(target)
        .scaleY(target)
        .setInterpolator(interpolator)
        .alpha(target)
        .setDuration(duration)
}

fun View.animateScale(
    targetScale: Float,
    initialScale: Float = 0f,
    duration: Long,
    interpolator: Interpolator
) {
    scaleX = initialScale
    scaleY = initialScale
    animate()
        .scaleX(targetScale)
        .scaleY(targetScale)
        .setInterpolator(interpolator)
        .setDuration(duration)
}
