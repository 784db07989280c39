// Stands in for the Stream Chat Android SDK (compose, not served here): what an attachment view gets.
package io.getstream.chat.android.compose.state.messages.attachments

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult

/** The message whose attachments are shown, with the handlers of a long press and of the image preview's answer. */
public data class AttachmentState(
    val message: Message,
    val onLongItemClick: (Message) -> Unit = {},
    val onImagePreviewResult: (ImagePreviewResult?) -> Unit = {},
)
