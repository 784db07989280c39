/*
 * A singleton function, private here, that accepts a Message and returns Unit.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageIgnorer : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
