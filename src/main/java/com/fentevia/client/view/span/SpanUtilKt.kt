/*
 * Appends a "header: content" entry to a spannable builder, starting a new line when the builder
 * already has text and colouring the header and colon in bold. It returns the same builder so
 * calls can be chained.
 */
@file:JvmName("SpanUtilKt")

package com.fentevia.client.view.span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

fun <T: SpannableStringBuilder> T.appendTitled(@ColorInt color: Int, header : CharSequence, content : CharSequence ) : T {
    if (isNotEmpty()) {
        append('\n')
    }
    val start = length
    append(header)
    append(": ")
    setSpan(ForegroundColorSpan(color), start, length, 0)
    setSpan(StyleSpan(Typeface.BOLD), start, length, 0)
    append(content)
    return this
}
