/*
 * Maps a list index to the key that key yields for that attachment, and out-of-range indexes
 * throw.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Attachment

internal class FileAttachmentsKeyLookup(
    private val key: Function1<Attachment, Any>,
    private val attachments: List<Attachment>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(attachments[index])
}
