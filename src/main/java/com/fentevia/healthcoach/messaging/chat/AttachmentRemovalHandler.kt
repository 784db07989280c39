/*
 * Adapts the composer view model's attachment removal into an (Attachment) -> Unit function value
 * for callbacks that expect one.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * Removes a selected attachment from the composer.
 */
internal class AttachmentRemovalHandler(
    private val messageComposerViewModel: MessageComposerViewModel
) : (Attachment) -> Unit {
    /**
     * Each call forwards exactly one attachment.
     */
    override fun invoke(attachment: Attachment) {
        messageComposerViewModel.removeSelectedAttachment(attachment)
    }
}
