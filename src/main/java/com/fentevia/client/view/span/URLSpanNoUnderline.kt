package com.fentevia.client.view.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

/**
 * A link drawn without an underline. A click is reported to [onClick] and then opens the URL as
 * URLSpan does.
 */
class URLSpanNoUnderline(url: String?, private val onClick: () -> Unit = {}) : URLSpan(url) {

    override fun onClick(widget: View) {
        onClick()
        super.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
