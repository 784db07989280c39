package com.fentevia.client.view.span

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.style.URLSpan
import android.util.Log
import android.view.View

/**
 * A link from formatted text ("[label](url)"). A click opens it in the app that handles it; with
 * no such app the click is logged and otherwise ignored instead of failing.
 */
class UrlSpan(url: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        val context = widget.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app to open $url", e)
        }
    }

    companion object {
        private const val TAG = "UrlSpan"
    }
}
