/*
 * Defines the Compose shapes and the reaction icons used by the chat screens. The fixed shapes are
 * plain values, and streamShapes passes eleven shapes by position into the Stream chat theme
 * object. Reaction support comes from one private sorted map from reaction id to drawable
 * resources. reactionIconFactory reads that map both to report which ids are supported and to
 * build painters, so adding an id to the map is what makes a reaction resolve.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.R

import io.getstream.chat.android.compose.ui.theme.StreamShapes
import io.getstream.chat.android.compose.ui.util.ReactionDrawable
import io.getstream.chat.android.compose.ui.util.ReactionIcon
import io.getstream.chat.android.compose.ui.util.ReactionIconFactory

import java.util.TreeMap

object ChatShapes {
    /**
     * All four corners share one 16dp radius, so this is the same as RoundedCornerShape(16.dp),
     * and menuPanel does the same with 8dp.
     */
    val messageBubble: Shape = RoundedCornerShape(
        topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp,
    )

    val menuPanel: Shape = RoundedCornerShape(
        topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp,
    )

    // Corner sizes are percentages of the shape size
    val expandButton: Shape = RoundedCornerShape(
        topStartPercent = 5, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 50,
    )

    /**
     * Arguments are positional, so their order decides which theme slot each shape fills. Corners
     * left out of a RoundedCornerShape are 0dp: for example, the second shape keeps its bottom-end
     * corner square.
     */
    val streamShapes = StreamShapes(
        CircleShape,
        RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp, bottomStart = 16.dp,
        ),
        RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp,
        ),
        RoundedCornerShape(
            topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp,
        ),
        RectangleShape,
        RoundedCornerShape(
            topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp,
        ),
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp, bottomStart = 16.dp, bottomEnd = 16.dp,
        ),
        RoundedCornerShape(topEnd = 14.dp),
        RectangleShape,
        RoundedCornerShape(
            topStart = 4.dp, topEnd = 4.dp, bottomEnd = 4.dp, bottomStart = 4.dp,
        ),
    )

    // Supported reactions by id, ordered by ChatReactionType's comparator
    private val reactionDrawables = TreeMap<String, ReactionDrawable>(ChatReactionType.comparator).apply {
        // TreeMap lookups compare keys with ChatReactionType.comparator rather than equals, and
        // putting an id a second time replaces its drawables.
        put(ChatReactionType.ThumbsUp.id, ReactionDrawable(R.drawable.stream_compose_ic_reaction_thumbs_up, R.drawable.stream_compose_ic_reaction_thumbs_up_selected))
        put(ChatReactionType.Love.id, ReactionDrawable(R.drawable.stream_compose_ic_reaction_love, R.drawable.stream_compose_ic_reaction_love_selected))
        put(ChatReactionType.Lol.id, ReactionDrawable(R.drawable.stream_compose_ic_reaction_lol, R.drawable.stream_compose_ic_reaction_lol_selected))
    }

    val reactionIconFactory = object : ReactionIconFactory {
        // Unsupported types fall back to the error icon
        @Composable
        override fun createReactionIcon(type: String): ReactionIcon = reactionDrawables[type]?.let {
            // The first painter is the unselected icon and the second the selected one, while the
            // fallback uses the error icon for both. painterResource makes this path composable.
            ReactionIcon(painterResource(it.iconResId), painterResource(it.selectedIconResId))
        } ?: ReactionIcon(painterResource(R.drawable.stream_compose_ic_error), painterResource(R.drawable.stream_compose_ic_error))

        // mapValues keeps the TreeMap's sorted order, and because each key comes from the map
        // itself, each entry resolves to its own drawables.
        @Composable
        override fun createReactionIcons(): Map<String, ReactionIcon> = reactionDrawables.mapValues { createReactionIcon(it.key) }
        // This is not composable and reads the same map, so it reports true for exactly the ids
        // that createReactionIcon resolves without falling back.
        override fun isReactionSupported(type: String): Boolean = reactionDrawables.containsKey(type)
    }
}
