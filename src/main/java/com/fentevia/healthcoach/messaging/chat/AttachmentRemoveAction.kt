/*
 * Same binding for removal: a no-argument function calling onClick with the stored attachment.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment

internal class AttachmentRemoveAction(val onClick: (Attachment) -> Unit, val attachment: Attachment) : () -> Unit {

    override fun invoke() {
        onClick.invoke(attachment)
    }
}
