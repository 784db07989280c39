/*
 * Wraps a theme text-style name and turns it into an Android style resource; being Serializable,
 * it can be carried wherever Java serialization is used while holding only the name string.
 */
package com.fentevia.client.Apollo

import androidx.annotation.StyleRes
import com.fentevia.healthcoach.R
import java.io.Serializable

/**
 * Provides convenience [getStyle] method for all theme font textStyles
 **/
data class CustomTextStyle(val value: String) : Serializable {
    /**
     * Matching is exact and case-sensitive, and several names share one style: h2, h3 and h4 all
     * give Font_Title_Hero, while an unknown name such as "H2" returns defaultStyle, which is
     * Font_Body_Regular unless the caller passes another.
     */
    @StyleRes
    fun getStyle(defaultStyle: Int = R.style.Font_Body_Regular): Int {
        return when (value) {
            "font_title_hero" -> R.style.Font_Title_Hero
            "font_title_default" -> R.style.Font_Title_Default
            "h1" -> R.style.Font_H1
            "h2" -> R.style.Font_Title_Hero
            "h3" -> R.style.Font_Title_Hero
            "h4" -> R.style.Font_Title_Hero
            "h5" -> R.style.Font_Title_Default
            "h5Bold" -> R.style.Font_Title_Default
            "subtitle" -> R.style.Font_Subtitle_Default
            "subtitleBold" -> R.style.Font_Subtitle_Default
            "body" -> R.style.Font_Body_Regular
            "bodyBold" -> R.style.Font_Body_Bold
            "button" -> R.style.Font_Body_Bold
            "accent" -> R.style.Font_Body_Regular
            "footnote" -> R.style.Font_Footnote_Default
            "detail" -> R.style.Font_Detail_Regular
            "overline" -> R.style.Font_Overline_Default
            "overline2" -> R.style.Font_Overline_Default
            else -> defaultStyle
        }
    }
}
