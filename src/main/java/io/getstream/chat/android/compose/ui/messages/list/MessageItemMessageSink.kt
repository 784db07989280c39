/*
 * A file-private singleton that takes a non-null Message and does nothing with it.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageSink : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
