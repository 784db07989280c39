/*
 * A file-private singleton that accepts a non-null Message and returns Unit unchanged.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageConsumer : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
