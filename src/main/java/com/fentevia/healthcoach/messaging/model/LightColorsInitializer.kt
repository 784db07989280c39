/*
 * Builds the light chat palette that `ChatColors.lightInstance` creates lazily on its first read.
 * Each field matches one in the dark palette.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.ui.graphics.Color
import com.fentevia.healthcoach.R

internal object LightColorsInitializer : () -> ChatColors {
    /**
     * `avatarFillColor` is the only field set without a resource lookup. Bubble fill, avatar
     * outline and initials outline use the same resources in both palettes.
     */
    override fun invoke(): ChatColors = ChatColors(
        actionBarColor = ChatColors.toColor(R.color.light_gray),
        avatarFillColor = Color.White,
        avatarOutlineColor = ChatColors.toColor(R.color.gray_primary),
        avatarOutlineColorCoach = ChatColors.toColor(R.color.blue_secondary),
        avatarOutlineColorInitials = ChatColors.toColor(R.color.transparent),
        blurColor = ChatColors.toColor(R.color.stream_compose_overlay_regular),
        cursorColor = ChatColors.toColor(R.color.gray_primary),
        infoColor = ChatColors.toColor(R.color.blue_primary),
        bubbleColorFill = ChatColors.toColor(R.color.gray_tertiary),
        bubbleColorMine = ChatColors.toColor(R.color.blue_light),
        bubbleColorOther = ChatColors.toColor(R.color.light_gray),
        ringColor = ChatColors.toColor(R.color.gray_tertiary)
    )
}
