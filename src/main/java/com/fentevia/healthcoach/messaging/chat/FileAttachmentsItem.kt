/*
 * Draws the attachment at a given index inside a bordered, rounded surface. The list, manager and
 * callback are taken once, when the object is built. Its invoke matches a lazy list item's (scope,
 * index) shape, so one instance can serve every row.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.ui.theme.ChatTheme

internal class FileAttachmentsItem(
    private val attachments: List<Attachment>,
    private val manager: ChatManager,
    private val onClick: (Attachment) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside attachments, or this lookup throws IndexOutOfBoundsException.
        val attachment = attachments[index]

        // The 1dp padding sits outside the 16dp-rounded border.
        Surface(
            modifier = Modifier
                .padding(1.dp),
            shape = RoundedCornerShape(16.dp),
            color = ChatTheme.colors.appBackground,
            border = BorderStroke(1.dp, ChatTheme.colors.borders),
        ) {
            FileAttachmentContent(
                attachment = attachment,
                manager = manager,
                onClick = onClick,
            )
        }
    }
}
