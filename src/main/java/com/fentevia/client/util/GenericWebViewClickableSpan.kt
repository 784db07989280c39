package com.fentevia.client.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fentevia.client.navigation.LinkTarget

/**
 * [ClickableSpan] that opens [linkUrl] in the browser and is drawn without an underline.
 */
class GenericWebViewClickableSpan(private val context: Context, private val linkUrl: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        val linkTarget = LinkTarget.OpenBrowser(linkUrl)
        // The span holds this context for as long as the text that carries it.
        context.startActivity(linkTarget.generateIntent(context))
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies link color and underline first, so the underline must be cleared
        // afterwards.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
