package com.fentevia.client.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fentevia.healthcoach.R
import com.google.android.material.snackbar.Snackbar

/**
 * Sets whether the action button shows its text in capitals.
 */
fun Snackbar.buttonAllCaps(allCaps: Boolean): Snackbar = apply {
    view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)?.isAllCaps = allCaps
}

/**
 * The background colors a Vida snackbar comes in.
 */
enum class SnackbarColor(@ColorRes val backgroundColor: Int) {
    BLUE(R.color.blue_primary)
}

/**
 * Gives the snackbar the app's look: [color] as background, white text and action, and [icon], when
 * given, drawn before the message.
 */
fun Snackbar.vidaify(context: Context, color: SnackbarColor, icon: Drawable? = null): Snackbar = apply {
    view.setBackgroundColor(ContextCompat.getColor(context, color.backgroundColor))
    val white = ContextCompat.getColor(context, R.color.white_primary)
    setActionTextColor(white)
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { text ->
        text.setTextColor(white)
        if (icon != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            text.compoundDrawablePadding = context.convertDpToPx(8)
        }
    }
}
