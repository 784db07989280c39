/*
 * Turns an index into a list key by passing that index and the item at it to keyFunction.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.messages.list.MessageListItemState

class IndexedItemKeyLambda(
    private val keyFunction: (Int, MessageListItemState) -> Any,
    private val items: List<MessageListItemState>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyFunction(index, items[index])
}
