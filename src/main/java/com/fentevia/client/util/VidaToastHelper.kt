/*
 * Lets callers show a toast from either a string resource or plain text.
 */
package com.fentevia.client.util

import androidx.annotation.StringRes

interface VidaToastHelper {
    fun showToast(@StringRes textResId: Int, duration: Int)
    fun showToast(text: CharSequence, duration: Int)
}
