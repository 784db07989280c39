// Stands in for the Stream Chat Android SDK (compose, not served here): the text styles of the chat screens.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.text.TextStyle

/** The text styles the chat components use, in this order. */
public data class StreamTypography(
    val title1: TextStyle,
    val title3: TextStyle,
    val title3Bold: TextStyle,
    val body: TextStyle,
    val bodyItalic: TextStyle,
    val bodyBold: TextStyle,
    val footnote: TextStyle,
    val footnoteItalic: TextStyle,
    val footnoteBold: TextStyle,
    val captionBold: TextStyle,
    val tabBar: TextStyle,
    val largeEmoji: TextStyle,
    val emoji: TextStyle,
)
