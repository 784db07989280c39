/*
 * Renders one row of a lazy message list, looked up by index, inside a Box. A focused message row
 * gets a layout callback so FocusedMessageOffsetUpdater can compute the focus offset; each shown
 * message is passed to onMessageDisplayed, and while a scroll runs, the top row and the last
 * loaded row fire onTopItemScroll and onScrolledToEnd.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.messages.MessagesState
import io.getstream.chat.android.compose.state.messages.list.MessageFocused
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.messages.list.MessageListItemState

class IndexedItemContent(
    private val messageItems: List<MessageListItemState>,
    private val messagesState: MessagesState,
    private val listSize: MutableState<IntSize>,
    private val itemContent: @Composable (MessageListItemState) -> Unit,
    private val onMessageDisplayed: (Message) -> Unit,
    private val listState: LazyListState,
    private val onTopItemScroll: () -> Unit,
    private val onScrolledToEnd: () -> Unit
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Both checks test the same item; any non-message item or unfocused message gets the bare
        // Modifier, so no layout callback is added.
        val itemModifier =
            if (messageItems[index] is MessageItemState &&
                (messageItems[index] as? MessageItemState)?.focusState is MessageFocused
            ) {
                Modifier.onGloballyPositioned(
                    FocusedMessageOffsetUpdater(
                        messagesState,
                        listSize
                    )
                )
            } else {
                Modifier
            }

        Box(modifier = itemModifier, contentAlignment = Alignment.TopStart) {
            itemContent(messageItems[index])

            (messageItems[index] as? MessageItemState)?.message?.let(onMessageDisplayed)

            // Runs each time row 0 composes during a scroll, so this callback can fire repeatedly.
            if (index == 0 && listState.isScrollInProgress) {
                onTopItemScroll()
            }

            // Uses the last index of messagesState.messageItems, not of messageItems; with 20
            // items, composing index 19 mid-scroll fires this while endOfMessages is false. The
            // emptiness check rules out the lastIndex of -1.
            if (listState.isScrollInProgress &&
                !messagesState.endOfMessages &&
                messagesState.messageItems.isNotEmpty() &&
                messagesState.messageItems.lastIndex == index
            ) {
                onScrolledToEnd()
            }
        }
    }
}
