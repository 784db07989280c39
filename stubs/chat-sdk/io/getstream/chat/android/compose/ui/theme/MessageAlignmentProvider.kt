// Stands in for the Stream Chat Android SDK (compose, not served here): which side a message sits on.
package io.getstream.chat.android.compose.ui.theme

import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.getstream.chat.android.compose.state.messages.list.MessageItemState

public fun interface MessageAlignmentProvider {
    public fun provideMessageAlignment(messageItem: MessageItemState): MessageAlignment

    public companion object {
        /** The current user's messages at the end, the others at the start. */
        public fun defaultMessageAlignmentProvider(): MessageAlignmentProvider =
            MessageAlignmentProvider { if (it.isMine) MessageAlignment.End else MessageAlignment.Start }
    }
}
