/*
 * A file-private (Message) -> Unit singleton that returns Unit without reading its argument.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageObserver : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
