/*
 * Sorts a message's attachments into link previews and everything else, then picks the first theme
 * factory that accepts each group. Only one factory ever renders, and both get the same state.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fentevia.healthcoach.messaging.model.hasLink
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Renders message attachments, handling link previews separately from the other attachments
 * (GIFs included). A factory for the non-link attachments takes precedence over the link one.
 */
@Composable
fun ComposeMessageAttachments(
    modifier: Modifier = Modifier,
    messageItem: MessageItemState,
    onMessageClick: (Message) -> Unit = {},
    onImagePreviewResult: (ImagePreviewResult?) -> Unit = {},
) {
    val message = messageItem.message
    val attachments = message.attachments

    // A message with no attachments draws nothing.
    if (attachments.isNotEmpty()) {
        val attachmentsFactories = ChatTheme.attachmentFactories
        val linkAttachments = mutableListOf<Attachment>()
        val mediaAttachments = mutableListOf<Attachment>()

        // A linked attachment of type "giphy" joins the non-link group, so it renders as media
        // rather than as a link preview.
        attachments.forEach { attachment ->
            if (attachment.hasLink && attachment.type != "giphy") {
                linkAttachments.add(attachment)
            } else {
                mediaAttachments.add(attachment)
            }
        }

        val linkAttachmentsFactory = if (linkAttachments.isNotEmpty()) {
            // Factories are tried in theme order, and null means none accepts the whole group.
            attachmentsFactories.firstOrNull { it.canHandle(linkAttachments) }
        } else {
            null
        }

        val attachmentsFactory = if (mediaAttachments.isNotEmpty()) {
            attachmentsFactories.firstOrNull { it.canHandle(mediaAttachments) }
        } else {
            null
        }

        // This state carries the full message, not the filtered group.
        val attachmentState = AttachmentState(
            message,
            onMessageClick,
            onImagePreviewResult,
        )

        // For example, a link plus an image shows only the image whenever a factory accepts it.
        when {
            attachmentsFactory != null -> {
                attachmentsFactory.content(modifier, attachmentState)
            }
            linkAttachmentsFactory != null -> {
                linkAttachmentsFactory.content(modifier, attachmentState)
            }
        }
    }
}
