/*
 * A clickable text span that, when tapped, asks the system to open an email composer through a
 * mailto URI built from the given address. If no app can handle the intent, it logs the error
 * instead of crashing.
 */
package com.fentevia.client.view.span

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.global.VLog

@StabilityInferred(parameters = 0)
class EmailClickableSpan (private val context: Context, private val email: String ) : ClickableSpan() {

    companion object {
        private val TAG = EmailClickableSpan::class.java.simpleName
    }

    override fun onClick(widget: View) {

        val uri: Uri = Uri.parse("mailto:$email")

        val intent = Intent(Intent.ACTION_SENDTO).apply { data = uri }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            VLog.e(TAG, "Unable to find activity for Email compose", e)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The parent call applies the link colour and underline, and this line then removes the
        // underline while keeping the colour.
        ds.isUnderlineText = false
    }

}
