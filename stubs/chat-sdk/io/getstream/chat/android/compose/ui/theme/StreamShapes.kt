// Stands in for the Stream Chat Android SDK (compose, not served here): the shapes of the chat screens.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.graphics.Shape

/** The shapes the chat components draw with, in this order. */
public data class StreamShapes(
    val avatar: Shape,
    val myMessageBubble: Shape,
    val otherMessageBubble: Shape,
    val inputField: Shape,
    val attachment: Shape,
    val imageThumbnail: Shape,
    val bottomSheet: Shape,
    val suggestionList: Shape,
    val header: Shape,
    val quotedAttachment: Shape,
    val badge: Shape,
)
