/*
 * Sets up a snackbar's custom view with a Lottie animation and a close image. Tapping the image
 * cancels the animation and dismisses the snackbar. The animation's end also dismisses it through
 * SnackbarAnimatorListener. The animation is made visible and started after the fragment's
 * runOnHandler delay of 1.0.
 */
package com.fentevia.client.home.view

import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.fentevia.client.util.VidaSnackbar
import com.fentevia.healthcoach.R

internal class TodoCompletionViewAction(private val fragment: HomeTabFragment,
                                        private val snackbar: VidaSnackbar) : (View) -> Unit {
    override fun invoke(it: View) {
        val view = it.findViewById<LottieAnimationView>(R.id.snack_bar_animation)
        val image = it.findViewById<ImageView>(R.id.snack_bar_image)
        image.setOnClickListener {
            view.cancelAnimation()
            snackbar.dismiss()
        }
        view.addAnimatorListener(SnackbarAnimatorListener(snackbar))
        fragment.runOnHandler(1.0f, {
            view.visibility = View.VISIBLE
            view.playAnimation()
        })
    }
}
