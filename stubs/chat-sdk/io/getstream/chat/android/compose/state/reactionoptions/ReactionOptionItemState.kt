// Stands in for the Stream Chat Android SDK (compose, not served here): one reaction that can be shown or picked.
package io.getstream.chat.android.compose.state.reactionoptions

import androidx.compose.ui.graphics.painter.Painter

/** A reaction of [type] drawn with [painter]. */
public data class ReactionOptionItemState(
    val painter: Painter,
    val type: String,
)
