package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import io.getstream.chat.android.compose.state.messages.MessagesState

/**
 * Calculates the focused message offset once the item is positioned, unless it is already known.
 */
internal class FocusedMessageOffsetUpdater(
    private val messagesState: MessagesState,
    private val listSize: MutableState<IntSize>
) : Function1<LayoutCoordinates, Unit> {
    /**
     * Runs on every layout pass of the focused item. The null check means the offset is only
     * worked out the first time.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        if (messagesState.focusedMessageOffset.value == null) {
            // Passes the list's own size and the item's measured size, both in pixels.
            messagesState.calculateMessageOffset(listSize.value, coordinates.size)
        }
    }
}
