/*
 * Flashes a view by replacing its background with a light-blue-to-white TransitionDrawable and
 * running the cross-fade once; highlight forwards to playHighlightTransition.
 */
package com.fentevia.client.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.healthcoach.R

object HighlightHelper {
    // Fades the root view's background from light blue to white.
    @JvmStatic
    fun playHighlightTransition(highlightable: Highlightable, rootView: View) {
        val blue = ColorDrawable(ContextCompat.getColor(rootView.context, R.color.blue_light))
        val white = ColorDrawable(Color.WHITE)
        val transitionDrawable = TransitionDrawable(arrayOf<Drawable>(blue, white))
        // Any previous background is discarded, so the view stays plain white after the fade.
        rootView.background = transitionDrawable
        // The duration is in milliseconds, so the fade takes 1.8 seconds.
        transitionDrawable.startTransition(1800)
    }

    @JvmStatic
    fun highlight(highlightable: Highlightable, view: View) {
        playHighlightTransition(highlightable, view)
    }
}
