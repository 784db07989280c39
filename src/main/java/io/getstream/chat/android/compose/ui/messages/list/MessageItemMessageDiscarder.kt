/*
 * A singleton, private to this file, that takes a Message and does nothing.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageDiscarder : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
