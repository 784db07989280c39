/*
 * A singleton, visible only in this file, ignoring any Message passed in.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.client.models.Message

private object MessageItemMessageNoOp : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
