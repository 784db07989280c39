package com.fentevia.healthcoach.messaging.chat

/***Maps a list index to the value derived from the attachment at that index.***/
internal class ComposeMessageInputImageAttachmentsKey(
    private val key: (
        io.getstream.chat.android.client.models.Attachment,
    ) -> Any?,
    private val attachments: List<io.getstream.chat.android.client.models.Attachment>,
) : (
    Int,
) -> Any? {
    /**
     * The index must be within the bounds of attachments, or List.get throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return key(
            attachments.get(
                index,
            ),
        )
    }
}
