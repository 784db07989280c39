// Stands in for the Stream Chat Android SDK (ui-common, not served here): the channel or one of its threads.
package io.getstream.chat.android.common.state

import io.getstream.chat.android.client.models.Message

/** Whether the message list and composer show the channel or the thread of a message. */
public sealed class MessageMode {
    public object Normal : MessageMode()
    public data class MessageThread(public val parentMessage: Message) : MessageMode()
}
