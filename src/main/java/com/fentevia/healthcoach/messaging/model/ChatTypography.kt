/*
 * Builds the chat text styles: thirteen TextStyle values passed by position to StreamTypography,
 * plus two standalone styles for micro avatars and badges. Each style takes its font family from
 * ChatFonts, with the Work family used only by the three 14sp styles.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import io.getstream.chat.android.compose.ui.theme.StreamTypography

object ChatTypography {
    /**
     * Arguments are positional, so their order sets the slot each style fills. Line heights run
     * about 1.4 to 1.7 times the font size, for example 24sp text on 34sp lines and 10sp on 16sp.
     * Styles without a lineHeight or fontWeight leave that property unspecified, so it is resolved
     * by whatever style they are merged with.
     */
    val streamTypography = StreamTypography(
        TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 34.sp,
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 25.sp,
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 25.sp,
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = ChatFonts.fontFamilyWork,
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontStyle = FontStyle.Italic,
            fontFamily = ChatFonts.fontFamilyWork,
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = ChatFonts.fontFamilyWork,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 20.sp,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontStyle = FontStyle.Italic,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 20.sp,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 20.sp,
        ),
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W700,
            fontFamily = ChatFonts.fontFamilyRoboto,
            lineHeight = 16.sp,
        ),
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W400,
            fontFamily = ChatFonts.fontFamilyRoboto,
        ),
        TextStyle(fontSize = 36.sp, fontFamily = ChatFonts.fontFamilyRoboto),
        TextStyle(fontSize = 28.sp, fontFamily = ChatFonts.fontFamilyRoboto),
    )

    /**
     * This style sits outside streamTypography, so it reaches the UI only where code applies it
     * directly. At 7sp it is the smallest size here.
     */
    val microAvatarTextStyle = TextStyle(
        fontSize = 7.sp,
        fontWeight = FontWeight.W700,
        fontFamily = ChatFonts.fontFamilyRoboto,
    )

    /**
     * This style is also standalone. At 11sp and W500 it falls between the 10sp and 12sp theme
     * styles.
     */
    val badgeTextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.W500,
        fontFamily = ChatFonts.fontFamilyRoboto,
    )
}
