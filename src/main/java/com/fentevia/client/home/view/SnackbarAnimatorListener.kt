/*
 * Animator listener that dismisses the given snackbar once the animation ends; the other animation
 * callbacks do nothing.
 */
package com.fentevia.client.home.view

import android.animation.Animator

import com.fentevia.client.util.VidaSnackbar

class SnackbarAnimatorListener(private val snackbar: VidaSnackbar) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        snackbar.dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
