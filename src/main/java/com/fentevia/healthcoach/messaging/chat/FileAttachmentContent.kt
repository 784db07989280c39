/*
 * Renders one file attachment as a row holding a leading image, the title with an optional size
 * line, and a cancel icon. The image composable gets the attachment and manager as they are.
 * Tapping the icon runs the caller's onClick with this attachment, through AttachmentRemoveAction
 * and then debounce. Nothing is stored here, so every value is read from the attachment again on
 * each recomposition.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.getstream.sdk.chat.utils.MediaStringUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
fun FileAttachmentContent(
    attachment: Attachment,
    manager: ChatManager,
    onClick: (Attachment) -> Unit,
) {
    // Height comes before padding, so the 50dp row keeps 34dp for its content after 8dp on each
    // side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ComposeFileAttachmentImage(attachment, manager)

        // Takes 85% of the width offered to it, leaving space after the text for the cancel icon.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            // Falls back from title to name to an empty string, and is cut to one line with an
            // ellipsis.
            Text(
                text = attachment.title ?: attachment.name.orEmpty(),
                color = ChatTheme.colors.textHighEmphasis,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ChatTheme.typography.body,
            )

            // The size line appears only when the attachment has an upload file, whose byte length
            // is formatted into readable size text.
            attachment.upload?.length()?.let { length ->
                Text(
                    text = MediaStringUtil.convertFileSizeByteCount(length),
                    color = ChatTheme.colors.textLowEmphasis,
                    style = ChatTheme.typography.footnote,
                )
            }
        }

        // The remembered source is reused across recompositions, and the unbounded ripple may
        // spread past the icon's bounds.
        Icon(
            modifier = Modifier
                .padding(4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = debounce(AttachmentRemoveAction(onClick, attachment)),
                ),
            imageVector = Icons.Default.Cancel,
            contentDescription = stringResource(id = R.string.stream_compose_cancel),
            tint = ChatTheme.colors.textLowEmphasis,
        )
    }
}
