// Stands in for the Stream Chat Android SDK (ui-common, not served here): text view helpers.
package com.getstream.sdk.chat.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

public object Utils {
    /** A movement method that hands a tapped link's URL to [onLinkClick] instead of opening it. */
    public abstract class TextViewLinkHandler : LinkMovementMethod() {
        public abstract fun onLinkClick(url: String?)

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                onLinkClick(link.url)
                return true
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
