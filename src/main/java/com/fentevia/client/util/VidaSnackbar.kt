/*
 * Shows a Material snackbar anchored to the activity's content root, with its stock text hidden
 * and a caller-supplied view as its body. Each show builds a new Snackbar from the current
 * duration, gravity and custom view, and keeps it for dismiss.
 */
package com.fentevia.client.util

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

class VidaSnackbar(private val activity: Activity) {
    private var snackbar: Snackbar? = null

    private var message = ""
    var duration = Snackbar.LENGTH_LONG
    var gravity = Gravity.BOTTOM
    private var customViewAction: ((View) -> Unit)? = null

    /**
     * Must be set through setCustomView before show, because makeSnackbar reads it
     * unconditionally.
     */
    private lateinit var customView: View

    // Builds a transparent snackbar whose default content is hidden and replaced by the custom view.
    private fun makeSnackbar(view: View) {
        val snackbar = Snackbar
            .make(view, message, duration)

        this.snackbar = snackbar
        val layout = snackbar.view
        // The cast requires the snackbar view's layout params to be FrameLayout ones.
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        layout.layoutParams = params

        val snackBarLayout = layout as Snackbar.SnackbarLayout
        val textView =
            snackBarLayout.getChildAt(0) as SnackbarContentLayout
        // Captures the original horizontal padding before it is zeroed, so the content layout
        // keeps that inset.
        val paddingLeft: Int = snackBarLayout.paddingLeft
        val paddingRight: Int = snackBarLayout.paddingRight
        snackBarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackBarLayout.setPadding(0, 0, 0, 0)
        textView.setPadding(
            paddingLeft,
            0,
            paddingRight,
            0
        )
        textView.visibility = View.GONE
        (customView.parent as? ViewGroup)?.removeView(customView)
        snackBarLayout.addView(customView)
        // The callback runs after the view is attached, once per show.
        customViewAction?.invoke(customView)
    }

    fun configureSnackBar(configure: VidaSnackbar.() -> Unit): VidaSnackbar {
        configure(this)
        return this
    }

    fun dismiss() {
        snackbar?.dismiss()
    }

    fun setCustomView(@LayoutRes layoutResource: Int, customViewAction: ((View) -> Unit)? = null) {
        // The throwaway LinearLayout only supplies layout params for inflation; the view is not
        // attached to it.
        val view = LayoutInflater.from(activity).inflate(layoutResource, LinearLayout(activity), false)
        setCustomView(view, customViewAction)
    }

    fun setCustomView(view: View, customViewAction: ((View) -> Unit)? = null) {
        this.customView = view
        this.customViewAction = customViewAction
    }

    fun show(): VidaSnackbar {
        val view = activity.findViewById<View>(android.R.id.content)
        makeSnackbar(view)
        snackbar?.show()
        return this
    }
}
