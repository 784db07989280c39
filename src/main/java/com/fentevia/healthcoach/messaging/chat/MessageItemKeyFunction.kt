package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.messages.list.MessageListItemState
import io.getstream.chat.android.compose.state.messages.list.SystemMessageState

/**
 * Provides a key for each [MessageListItemState]: the message id where there is one, else the item's string form.
 */
private object MessageItemKeyFunction : (Int, MessageListItemState) -> Any {

    /**
     * The index is ignored, so an item keeps its key when items before it are added or removed.
     * Message items use their message id.
     */
    override fun invoke(index: Int, item: MessageListItemState): Any =
        when (item) {
            is MessageItemState -> item.message.id
            is SystemMessageState -> item.message.id
            else -> item.toString()
        }
}
