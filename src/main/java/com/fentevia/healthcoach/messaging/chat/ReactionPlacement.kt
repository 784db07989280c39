package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Places the reactions: for own messages (unless at the group end) they are shifted so they
 * start no earlier than REACTIONS_START and moved down; other messages are indented by ITEM_PADDING.
 */
internal class ReactionPlacement(
    private val scope: MeasureScope,
    private val isMine: Boolean,
    private val isGroupEnd: Boolean,
    private val placeable: Placeable,
    private val offsetState: MutableState<Offset>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val reactionsWeWantToStart = with(scope) { REACTIONS_START.roundToPx() }
        val actualReactionsLeft = offsetState.value.x

        // Example: if REACTIONS_START rounds to 40px and the tracked left is 25.6, the shift is 40
        // - 26 = 14px. Own messages already at or past the start, and those at the group end, get
        // no shift.
        val reactionsStart = when {
            isMine && !isGroupEnd && actualReactionsLeft < reactionsWeWantToStart -> {
                reactionsWeWantToStart - actualReactionsLeft.roundToInt()
            }
            !isMine -> with(scope) { ITEM_PADDING.roundToPx() }
            else -> 0
        }
        // Only own messages are moved down; other messages keep their top edge.
        val reactionsTop = if (isMine) {
            with(scope) { REACTIONS_VERTICAL_DIP.roundToPx() }
        } else 0

        with(placementScope) {
            // placeRelative mirrors the x offset in right-to-left layouts, and zIndex 1 draws the
            // reactions above siblings with a lower z.
            placeable.placeRelative(IntOffset(reactionsStart, reactionsTop), zIndex = 1f)
        }
    }
}
