/*
 * Wraps one Attachment as a predicate over AttachmentInfo values, delegating the test to the
 * matchesImage extension.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.healthcoach.messaging.model.AttachmentInfo
import com.fentevia.healthcoach.messaging.model.matchesImage
import io.getstream.chat.android.client.models.Attachment

internal class MatchesImageFunction(private val attachment: Attachment) : Function1<AttachmentInfo, Boolean> {
    override fun invoke(it: AttachmentInfo): Boolean {
        // The wrapped attachment is the receiver and the tested info the argument.
        return attachment.matchesImage(it)
    }
}
