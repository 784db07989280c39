// Stands in for the Stream Chat Android SDK (compose, not served here): sizes in the chat screens.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes the chat components use. */
public data class StreamDimens(
    val threadParticipantItemSize: Dp = 24.dp,
    val userAvatarSize: Dp = 32.dp,
)
