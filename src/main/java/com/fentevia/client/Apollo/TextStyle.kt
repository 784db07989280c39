/*
 * Maps a text-style name held as a string to an Android style resource, so a style chosen by name
 * can be applied to text.
 */
package com.fentevia.client.Apollo

import androidx.annotation.StyleRes
import com.fentevia.healthcoach.R
import java.io.Serializable

data class TextStyle(val value: String) : Serializable {
    @StyleRes
    fun getStyle(@StyleRes default: Int = R.style.Font_Body): Int {
        // Matching is exact and case-sensitive; "button" and "bodyBold" both give Font_Body_Bold,
        // and any unlisted name falls back to default.
        return when(value) {
            "body" -> R.style.Font_Body
            "subtitle" -> R.style.Font_Subtitle
            "h1" -> R.style.Font_H1
            "h2" -> R.style.Font_H2
            "h3" -> R.style.Font_H3
            "h4" -> R.style.Font_H4
            "h5" -> R.style.Font_H5
            "h5Bold" -> R.style.Font_H5_Bold
            "overline" -> R.style.Font_Overline_Bold
            "overline2" -> R.style.Font_Footnote
            "subtitleBold" -> R.style.Font_Subtitle_Bold
            "bodyBold" -> R.style.Font_Body_Bold
            "detail" -> R.style.Font_Detail
            "accent" -> R.style.Font_Accent
            "button" -> R.style.Font_Body_Bold
            "footnote" -> R.style.Font_Footnote
            else -> default
        }
    }
}
