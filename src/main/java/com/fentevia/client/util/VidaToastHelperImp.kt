/*
 * Shows Android toasts from either literal text or a string resource, using the injected Context
 * and passing the duration straight to Toast.makeText.
 */
package com.fentevia.client.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

class VidaToastHelperImp @Inject constructor(private val context: Context) : VidaToastHelper {
    override fun showToast(text: CharSequence, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    override fun showToast(@StringRes textResId: Int, duration: Int) {
        Toast.makeText(context, textResId, duration).show()
    }
}
