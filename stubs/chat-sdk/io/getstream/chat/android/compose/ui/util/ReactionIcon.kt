// Stands in for the Stream Chat Android SDK (compose, not served here): the icons of reactions.
package io.getstream.chat.android.compose.ui.util

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The drawables of one reaction type, plain and selected. */
public data class ReactionDrawable(
    @DrawableRes val iconResId: Int,
    @DrawableRes val selectedIconResId: Int,
)

/** The painters of one reaction type, plain and selected. */
public data class ReactionIcon(
    val painter: Painter,
    val selectedPainter: Painter,
) {
    public fun getPainter(isSelected: Boolean): Painter = if (isSelected) selectedPainter else painter
}

/** Gives the icons of the reaction types the app supports. */
public interface ReactionIconFactory {
    public fun isReactionSupported(type: String): Boolean

    @Composable
    public fun createReactionIcon(type: String): ReactionIcon

    @Composable
    public fun createReactionIcons(): Map<String, ReactionIcon>
}
