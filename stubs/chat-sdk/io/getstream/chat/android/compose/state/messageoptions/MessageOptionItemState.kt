// Stands in for the Stream Chat Android SDK (compose, not served here): one option of a selected message.
package io.getstream.chat.android.compose.state.messageoptions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import io.getstream.chat.android.common.state.MessageAction

/** An option shown for a selected message: its title, icon, colours and the [action] it runs. */
public data class MessageOptionItemState(
    val title: String,
    val iconPainter: Painter,
    val action: MessageAction,
    val titleColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
)
