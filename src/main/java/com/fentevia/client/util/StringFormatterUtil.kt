/*
 * Small text helpers for joining, placeholder substitution, height display and capitalising the
 * first character.
 */
package com.fentevia.client.util

import android.content.Context
import com.fentevia.healthcoach.R
import java.util.Locale

object StringFormatterUtil {
    /**
     * Null and blank entries are dropped, so ["a", null, " ", "b"] joins to "a b".
     */
    fun hasDataConcat(text: Array<CharSequence?>, separator : CharSequence = " ") = text
        .filter { text -> !(text.isNullOrBlank())}
        .joinToString(separator)

    /**
     * Each key k replaces every "{k}". Removing entries as it goes leaves the caller's map empty
     * afterwards.
     */
    fun formatServerString(string: String, replacePairs: HashMap<String, String>): String {
        var stringReplaced =  string
        var iterator = replacePairs.iterator()
        while (iterator.hasNext()) {
            var e = iterator.next()
            stringReplaced = stringReplaced.replace("{" + e.key + "}", e.value)
            iterator.remove()
        }
        return stringReplaced
    }

    fun inchesToFormattedFeetAndInches(
        inches: Int,
        context: Context
    ) = context.getString(R.string.feet_and_inches_format, inches / 12, inches % 12)

    /**
     * Only a lowercase first character changes; the rest is kept as is, and null yields "".
     */
    fun titlecase(text: String?, locale: Locale = Locale.getDefault()): String {
        return if (text != null && text.isNotEmpty()) {
            ((if (text[0].isLowerCase()) {
                text[0].titlecase(locale)
            } else {
                text[0].toString()
            }) + text.substring(1))
        } else {
            text ?: ""
        }
    }
}
