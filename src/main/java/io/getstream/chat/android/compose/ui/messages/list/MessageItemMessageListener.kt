/*
 * A file-private singleton callback that takes a Message and has no effect.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageListener : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
