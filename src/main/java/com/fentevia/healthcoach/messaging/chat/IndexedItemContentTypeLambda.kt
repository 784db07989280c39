/*
 * Gives every row a null content type, though the lookup still throws for an index outside items.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.messages.list.MessageListItemState

class IndexedItemContentTypeLambda(
    private val items: List<MessageListItemState>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
