/*
 * Creates its view in code rather than inflating a layout. The view is a centred vertical
 * LinearLayout with an optional icon above a message, padded on all sides. The message and icon
 * live in the arguments Bundle set by newInstance, so they are read again each time the view is
 * recreated.
 */
package com.fentevia.client.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * A full-screen error: an icon above a message, centred.
 */
class VidaErrorFragment : Fragment() {

    companion object {
        const val LOG_TAG = "VidaErrorFragment"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ICON = "icon"

        @JvmStatic
        fun newInstance(message: String, @DrawableRes icon: Int): VidaErrorFragment =
            VidaErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putInt(ARG_ICON, icon)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Turns 24dp into pixels, e.g. a density of 2.0 gives 48.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // An icon of 0, or no arguments at all, leaves out the ImageView, so the message is
            // centred on its own.
            val icon = arguments?.getInt(ARG_ICON) ?: 0
            if (icon != 0) {
                addView(ImageView(context).apply { setImageResource(icon) })
            }
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = arguments?.getString(ARG_MESSAGE).orEmpty()
                // The top padding only spaces the message below the icon, but it is added even
                // when there is no icon.
                setPadding(0, padding, 0, 0)
            })
        }
    }
}
