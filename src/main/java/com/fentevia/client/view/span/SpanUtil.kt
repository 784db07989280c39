/*
 * Loads a string resource and turns its annotation spans into clickable spans. Each annotation
 * with key "span" whose value names the email or phone span gets that span over the same character
 * range, built from the annotated text itself. Annotations with any other key or value are left as
 * plain text. A resource without spans comes back unchanged.
 */
package com.fentevia.client.view.span

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object SpanUtil {

    private const val SPAN_KEY = "span"
    private const val EMAIL_SPAN_NAME = "EmailClickableSpan"
    private const val PHONE_SPAN_NAME = "PhoneClickableSpan"

    fun getAnnotationSpanText(context: Context, @StringRes stringResId: Int) : CharSequence {
        val charSequence = context.getText(stringResId)

        // Plain strings cannot carry annotations, so there is nothing to convert.
        if (charSequence !is Spanned) {
            return charSequence
        }
        val annotatedStrings: Array<Annotation> = charSequence.getSpans(
            0, charSequence.length,
            Annotation::class.java
        )

        // This is a mutable copy that keeps the existing spans, so new spans are added to it and
        // the resource text is left alone.
        val spannableString = SpannableString(charSequence)

        for (annotatedString in annotatedStrings) {
            if (annotatedString.key == SPAN_KEY) {
                val start: Int = charSequence.getSpanStart(annotatedString)
                val end: Int = charSequence.getSpanEnd(annotatedString)
                // The annotated characters become the target; an annotation covering characters 10
                // to 25 yields that 15-character substring.
                val emailAddress = charSequence.subSequence(start, end).toString()

                when (annotatedString.value) {
                    EMAIL_SPAN_NAME -> {
                        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the
                        // range does not become part of the link.
                        spannableString.setSpan(
                            EmailClickableSpan(
                                context,
                                emailAddress
                            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                    PHONE_SPAN_NAME -> {
                        // The phone span receives the same annotated substring as the email branch
                        // would.
                        spannableString.setSpan(
                            PhoneClickableSpan(
                                context,
                                emailAddress
                            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                }
            }
        }
        return spannableString
    }

}
