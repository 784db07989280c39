package com.fentevia.healthcoach.messaging.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * One entry of a chat menu panel: its title and icon with their colours, and the action it stands for, a
 * [ChatMenuAction] or a screen's own action type (the image preview's actions).
 */
class ChatMenuItem(
    val label: String,
    val labelColor: Color,
    val icon: Painter,
    val iconColor: Color,
    val action: Any,
    val enabled: Boolean = true,
) {
    /** An action bar item whose action is a [ChatMenuAction]. */
    constructor(
        text: String,
        intent: ChatMenuAction,
        textColor: Color,
        icon: Painter,
        iconColor: Color,
    ) : this(label = text, labelColor = textColor, icon = icon, iconColor = iconColor, action = intent)

    val title: String get() = label
    val titleColor: Color get() = labelColor
    val iconPainter: Painter get() = icon
}
