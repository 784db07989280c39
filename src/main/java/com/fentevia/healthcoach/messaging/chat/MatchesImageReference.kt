/*
 * Predicate over AttachmentInfo that fixes one Attachment and asks matchesImage whether that
 * attachment matches the given info.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.healthcoach.messaging.model.AttachmentInfo
import com.fentevia.healthcoach.messaging.model.matchesImage
import io.getstream.chat.android.client.models.Attachment

internal class MatchesImageReference(private val receiver: Attachment) : (AttachmentInfo) -> Boolean {
    override fun invoke(info: AttachmentInfo) = receiver.matchesImage(info)
}
