/*
 * Supplies the chat screen's colors for either a light or a dark appearance. Each read of
 * `instance` checks whether dark mode is active and returns one of two palettes, each built lazily
 * on first use and then kept. Dark mode counts as active only when an experiment allows it and the
 * device is also in dark mode. Stream's Compose palettes follow the same check.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.util.ColorUtil
import com.fentevia.healthcoach.VidaApplication
import io.getstream.chat.android.compose.ui.theme.StreamColors

data class ChatColors internal constructor(
    val actionBarColor: Color,
    val avatarFillColor: Color,
    val avatarOutlineColor: Color,
    val avatarOutlineColorCoach: Color,
    val avatarOutlineColorInitials: Color,
    val blurColor: Color,
    val cursorColor: Color,
    val infoColor: Color,
    val bubbleColorFill: Color,
    val bubbleColorMine: Color,
    val bubbleColorOther: Color,
    val ringColor: Color
) {
    companion object {
        /**
         * This is a getter, so each read rechecks the current mode. Switching between modes picks
         * a palette that is already built rather than rebuilding its colors.
         */
        val instance: ChatColors
            get() = if (isDarkModeActive()) darkInstance else lightInstance

        // Light and dark Stream palettes, built once on first composition
        private lateinit var streamColorsCache: Pair<StreamColors, StreamColors>
        val streamColors: StreamColors
            @Composable
            @JvmName("getStreamColors")
            get() {
                // The `isInitialized` guard lets the first read fill the `lateinit` cache. Later
                // reads reuse both palettes.
                if (!::streamColorsCache.isInitialized) {
                    streamColorsCache =
                        StreamColors.defaultColors() to StreamColors.defaultDarkColors()
                }
                return if (isDarkModeActive()) {
                    streamColorsCache.second
                } else {
                    streamColorsCache.first
                }
            }

        /**
         * `lazy` stores the first experiment answer. A later change to the treatment is not seen
         * while this companion object lives.
         */
        val isDarkModeAllowed: Boolean by lazy(DarkModeAllowedProvider)

        /**
         * `&&` short-circuits, so when the experiment disallows dark mode, the device setting is
         * never queried.
         */
        fun isDarkModeActive(): Boolean = isDarkModeAllowed && ColorUtil.isDarkModeActive()

        val darkInstance: ChatColors by lazy(DarkColorsInitializer)

        val lightInstance: ChatColors by lazy(LightColorsInitializer)

        /**
         * Turns a color resource id into a Compose `Color` through the application context. Both
         * palette initializers make their resource lookups here.
         */
        internal fun toColor(id: Int): Color {
            return Color(VidaApplication.context.colorFor(id))
        }
    }
}
