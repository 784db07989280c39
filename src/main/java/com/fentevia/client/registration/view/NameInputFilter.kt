/*
 * Rejects a whole edit by returning an empty replacement when it holds a surrogate or OTHER_SYMBOL
 * character, and otherwise accepts it unchanged by returning null.
 */
package com.fentevia.client.registration.view

import android.text.InputFilter
import android.text.Spanned

internal class NameInputFilter : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null || dest == null) {
            return ""
        }

        // A space typed into an empty or all-blank field is dropped, so the field cannot start
        // with or fill up on whitespace.
        if (source.isBlank() && dest.isBlank()) {
            return ""
        }

        for (index in start until end) {
            val type = Character.getType(source[index])

            // Reject emoji and other symbols, which arrive as surrogates or OTHER_SYMBOL characters.
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }

        return null
    }
}
