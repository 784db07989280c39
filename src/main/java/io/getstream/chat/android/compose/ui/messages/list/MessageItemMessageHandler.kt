/*
 * A file-private (Message) -> Unit singleton whose call ignores the message.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageHandler : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
