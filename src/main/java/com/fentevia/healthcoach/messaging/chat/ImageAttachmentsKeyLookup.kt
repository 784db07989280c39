/*
 * Index-to-key adapter for picker item states that reads the held list when called, so later
 * changes to the list show up.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentPickerItemState

internal class ImageAttachmentsKeyLookup(
    private val key: Function1<AttachmentPickerItemState, Any>,
    private val attachments: MutableList<AttachmentPickerItemState>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(attachments[index])
}
