package com.fentevia.client.extensions

import android.widget.Button
import com.google.android.material.snackbar.Snackbar

/**
 * Sets whether the action button shows its text in capitals.
 */
fun Snackbar.buttonAllCaps(allCaps: Boolean): Snackbar = apply {
    view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)?.isAllCaps = allCaps
}
