// Stands in for the Stream Chat Android SDK (compose, not served here): the colours of the chat screens.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/** The colours the chat components draw with. */
public data class StreamColors(
    val textHighEmphasis: Color,
    val textLowEmphasis: Color,
    val disabled: Color,
    val borders: Color,
    val appBackground: Color,
    val barsBackground: Color,
    val overlay: Color,
    val primaryAccent: Color,
    val errorAccent: Color,
    val highlight: Color,
    val deletedMessagesBackground: Color,
    val giphyMessageBackground: Color,
) {
    public companion object {
        /**
         * These colours are fixed values in a plain function. In the SDK, defaultColors and
         * defaultDarkColors are composable and read the library's colour resources, so an app that
         * overrides those resources gets its own colours there, but not from this stub.
         */
        public fun defaultColors(): StreamColors = StreamColors(
            textHighEmphasis = Color(0xFF000000),
            textLowEmphasis = Color(0xFF7A7A7A),
            disabled = Color(0xFFDBDBDB),
            borders = Color(0xFFECEBEB),
            appBackground = Color(0xFFFFFFFF),
            barsBackground = Color(0xFFFFFFFF),
            overlay = Color(0x80000000),
            primaryAccent = Color(0xFF005FFF),
            errorAccent = Color(0xFFFF3742),
            highlight = Color(0xFFFBF4DD),
            deletedMessagesBackground = Color(0xFFF2F2F2),
            giphyMessageBackground = Color(0xFFE9EAED),
        )

        public fun defaultDarkColors(): StreamColors = StreamColors(
            textHighEmphasis = Color(0xFFFFFFFF),
            textLowEmphasis = Color(0xFF7A7A7A),
            disabled = Color(0xFF2D2F2F),
            borders = Color(0xFF1C1E22),
            appBackground = Color(0xFF000000),
            barsBackground = Color(0xFF121416),
            overlay = Color(0x80000000),
            primaryAccent = Color(0xFF337EFF),
            errorAccent = Color(0xFFFF3742),
            highlight = Color(0xFF302D22),
            deletedMessagesBackground = Color(0xFF1C1E22),
            giphyMessageBackground = Color(0xFF17191C),
        )
    }
}
