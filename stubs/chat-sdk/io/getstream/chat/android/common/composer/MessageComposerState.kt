// Stands in for the Stream Chat Android SDK (ui-common, not served here): what the composer holds.
package io.getstream.chat.android.common.composer

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.MessageMode

/** The composer's text, chosen attachments, active reply or edit, mode, and whether a thread answer also goes to the channel. */
public data class MessageComposerState(
    val inputValue: String = "",
    val attachments: List<Attachment> = emptyList(),
    val action: MessageAction? = null,
    val messageMode: MessageMode = MessageMode.Normal,
    val alsoSendToChannel: Boolean = false,
)
