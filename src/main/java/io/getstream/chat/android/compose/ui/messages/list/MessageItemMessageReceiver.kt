/*
 * A singleton, private to this file, that accepts a Message and returns Unit.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageReceiver : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
