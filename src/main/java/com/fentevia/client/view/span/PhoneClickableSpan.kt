package com.fentevia.client.view.span

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.fentevia.client.global.VLog

/**
 * Opens the dialer with [phoneNumber] filled in; nothing is called until the user confirms there.
 */
class PhoneClickableSpan(private val context: Context, private val phoneNumber: String) : ClickableSpan() {

    companion object {
        private val TAG = PhoneClickableSpan::class.java.simpleName
    }

    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phoneNumber") }

        // If no dialer is installed, the click is logged and otherwise ignored.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            VLog.e(TAG, "Unable to find activity for dialing", e)
        }
    }

    /**
     * Keeps the link colour set by the superclass but drops its underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
