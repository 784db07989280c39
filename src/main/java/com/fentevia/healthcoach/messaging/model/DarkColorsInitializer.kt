/*
 * Builds the dark chat palette from color resources. `ChatColors.darkInstance` hands this object
 * to `lazy`, so it runs on the first read of that property and its result is kept.
 */
package com.fentevia.healthcoach.messaging.model

import com.fentevia.healthcoach.R

internal object DarkColorsInitializer : () -> ChatColors {
    /**
     * The action bar, other-sender bubbles, ring and avatar outline all resolve `gray_primary`.
     * The outline for initials avatars resolves a transparent resource.
     */
    override fun invoke(): ChatColors = ChatColors(
        actionBarColor = ChatColors.toColor(R.color.gray_primary),
        avatarFillColor = ChatColors.toColor(R.color.light_gray),
        avatarOutlineColor = ChatColors.toColor(R.color.gray_primary),
        avatarOutlineColorCoach = ChatColors.toColor(R.color.blue_primary),
        avatarOutlineColorInitials = ChatColors.toColor(R.color.transparent),
        blurColor = ChatColors.toColor(R.color.stream_compose_overlay_dark),
        cursorColor = ChatColors.toColor(R.color.white_secondary),
        infoColor = ChatColors.toColor(R.color.blue_tertiary),
        bubbleColorFill = ChatColors.toColor(R.color.gray_tertiary),
        bubbleColorMine = ChatColors.toColor(R.color.blue_secondary),
        bubbleColorOther = ChatColors.toColor(R.color.gray_primary),
        ringColor = ChatColors.toColor(R.color.gray_primary)
    )
}
