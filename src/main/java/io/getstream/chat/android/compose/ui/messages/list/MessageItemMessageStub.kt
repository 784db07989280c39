/*
 * A singleton function, private here, whose call ignores the Message and returns Unit.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageStub : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
