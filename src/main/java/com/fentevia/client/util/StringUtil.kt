package com.fentevia.client.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import androidx.annotation.StyleRes
import com.fentevia.client.view.span.URLSpanNoUnderline
import com.fentevia.client.view.span.UrlSpan
import java.util.Locale

private const val WHITESPACE = " "
private const val REGEX_OR = "|"
private const val HYPERLINK_REGEX = """\[([\w \/\-\.]*)\]\(([(https?|ftp|file):\/\/]?[-a-zA-Z0-9+&@#\/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#\/%=~_|])?\)"""

/**
 * Formats the string which is used for autocomplete querying or search. Based on the users query and the suggestion,
 * applies a style to the parts of the suggestion that match the user query.
 * The receiver is the query string to match.
 * @param fullString the full suggestion string
 * @param context the application context
 * @param matchStyle a style applied to matching characters
 */
fun CharSequence.formatMatchingQuery(fullString: String, context: Context, @StyleRes matchStyle: Int): SpannableStringBuilder {
    val queryString = this
    // Matching runs on fullString but spans go on the capitalized copy, so the offsets only line
    // up while capitalizing keeps the length.
    val ssb = SpannableStringBuilder(fullString.capitalize(Locale.getDefault()))
    // A blank or whitespace-only query becomes null, so the suggestion comes back with no spans.
    val cleanQuery = queryString.takeIf { it.isNotBlank() }?.trim()?.split(Regex("$WHITESPACE+"))?.joinToString(REGEX_OR) { word -> Regex.escape(word) }
    cleanQuery?.let {
        // Escaping makes every query character literal. For example, "ab" in "Abcab" styles 0..2
        // and 3..5, since the inclusive range end needs +1 for setSpan.
        Regex(it, RegexOption.IGNORE_CASE).findAll(fullString).forEach { matchResults ->
            ssb.setSpan(TextAppearanceSpan(context, matchStyle), matchResults.range.first, matchResults.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return ssb
}

/**
 * Returns null for null and the empty string as is. Only a lowercase first character is
 * title-cased, so "mcDonald" becomes "McDonald".
 */
fun String?.formatNameCase(): String? {
    val name = this
    return name?.let {
        if (it.isNotEmpty()) {
            val firstChar = if (it.first().isLowerCase()) it.first().titlecase(Locale.getDefault()) else it.first().toString()
            return StringBuilder()
                .append(firstChar)
                .append(it.substring(1)).toString()
        } else {
            name
        }
    }
}

/**
 * Turns each "[label](url)" match into its label with a UrlSpan and copies the text between
 * matches unchanged. "Read [Help](help/page)." becomes "Read Help." with Help linked.
 */
fun hyperLinkTextFormatter(text: String): CharSequence {
    val spannableString = SpannableStringBuilder()

    var currentIndex = 0
    Regex(HYPERLINK_REGEX).findAll(text).forEach { matchResults ->
        spannableString.append(text.substring(currentIndex, matchResults.range.first))
        // The match range is inclusive, so the next copy starts one past its last character.
        currentIndex = matchResults.range.last + 1

        // A blank label falls back to the URL. When both are blank the match is dropped from the
        // output.
        val mdLinkTag = matchResults.groups[1]?.value?.takeIf { it.isNotBlank() } ?: matchResults.groups[2]?.value
        if (mdLinkTag != null && mdLinkTag.isNotBlank()) {
            spannableString.append(mdLinkTag)
            val link = matchResults.groups[2]?.value
            if (link != null && link.isNotBlank()) {
                // The span covers exactly the label just appended at the end of the builder.
                spannableString.setSpan(
                    UrlSpan(link),
                    spannableString.length - mdLinkTag.length,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // Text after the last match, or the whole text when nothing matched.
    if (currentIndex < text.length) {
        spannableString.append(
            text.substring(
                currentIndex,
                text.length
            )
        )
    }

    return spannableString
}

/**
 * Removes the underline for all [URLSpan] objects available in a [Spannable] and replaces them with custom [URLSpan]
 * that does not underline the text. Clicking the new span passes its text to [onSpanClick].
 */
fun Spannable.removeHyperlinkUnderlines(onSpanClick: (String) -> Unit = {}) {
    // The spans are collected up front, so replacing them in the loop does not affect what is
    // iterated.
    val spans = getSpans(0, length, URLSpan::class.java)
    spans.forEach { urlSpan ->
        val start = getSpanStart(urlSpan)
        // Start and end must be read before removeSpan, which detaches the span from this text.
        val end = getSpanEnd(urlSpan)

        removeSpan(urlSpan)

        // text covered by the removed span, reported on click
        val spanText = this.subSequence(start, end)
        // replace the previous span with a similar one that's not underlined
        setSpan(URLSpanNoUnderline(urlSpan.url) { onSpanClick.invoke(spanText.toString()) }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
}
