package com.fentevia.client.extensions

import android.content.Context
import android.content.res.ColorStateList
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
 * The app's snackbar colour schemes: the background colour and the colour of text and icon on it.
 */
enum class SnackbarColor(@ColorRes val backgroundColor: Int, @ColorRes val contentColor: Int) {
    BLUE(R.color.blue_primary, R.color.white_primary)
}

/**
 * Gives the snackbar the app's look: the background and text colours of [color], and [icon]
 * (when given) drawn before the message in the text colour.
 */
fun Snackbar.vidaify(context: Context, color: SnackbarColor, icon: Drawable?): Snackbar = apply {
    val contentColor = ContextCompat.getColor(context, color.contentColor)
    view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color.backgroundColor))
    setTextColor(contentColor)
    setActionTextColor(contentColor)
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { textView ->
        icon?.mutate()?.setTint(contentColor)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding = (ICON_PADDING_DP * context.resources.displayMetrics.density).toInt()
    }
}

private const val ICON_PADDING_DP = 8
