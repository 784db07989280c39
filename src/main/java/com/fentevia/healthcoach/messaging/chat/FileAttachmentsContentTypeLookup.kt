/*
 * Turns a per-attachment content type function into an index-based one, and an index outside
 * attachments throws.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment

internal class FileAttachmentsContentTypeLookup(
    private val contentType: Function1<Attachment, Any?>,
    private val attachments: List<Attachment>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(attachments[index])
}
