// Stands in for the Stream Chat Android SDK (ui-common, not served here): what the composer holds.
package io.getstream.chat.android.common.composer

import io.getstream.chat.android.common.state.MessageMode

/** Whether the composer answers in the channel or a thread, and whether a thread answer also goes to the channel. */
public data class MessageComposerState(
    val messageMode: MessageMode = MessageMode.Normal,
    val alsoSendToChannel: Boolean = false,
)
