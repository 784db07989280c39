/*
 * Renders each file-type attachment of a chat message as a fixed-width row showing an icon, the
 * file's name and size, and an optional download button. The public entry point picks the file
 * attachments and whether names may wrap, then hands each one to the per-attachment row. Each row
 * listens to the chat manager's attachment-info update stream, so a matching emission recomposes
 * it and re-reads the stored info, which decides whether the download button appears.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.displaySize
import com.fentevia.healthcoach.messaging.model.isFile
import com.fentevia.healthcoach.messaging.model.matchesFile
import com.fentevia.healthcoach.messaging.server.ChatManager

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
public fun ComposeFileAttachments(
    modifier: Modifier = Modifier,
    chatManager: ChatManager,
    chatViewModel: ChatViewModel?,
    attachmentState: AttachmentState,
    onDownloadClick: (Attachment) -> Unit,
) {
    // This is true only when a view model is present and its overlay flag is set, so a null view
    // model gives single-line, ellipsized names.
    val showAccessory = chatViewModel?.isComposingOverlayAttachments == true

    // Non-file attachments are skipped and an empty list draws nothing; every remaining attachment
    // gets its own row, in list order, sharing the caller's modifier narrowed to 250dp.
    attachmentState.message.attachments
        .filter { it.isFile }
        .forEach { attachment ->
            ComposeFileAttachment(
                modifier = modifier
                    .width(250.dp)
                    .wrapContentHeight(),
                chatManager = chatManager,
                multiline = showAccessory,
                attachment = attachment,
                onDownloadClick = onDownloadClick
            )
        }
}

/**
 * Lays out one attachment row; the caller's modifier is applied to both the surface and the inner
 * row, so any sizing it carries applies twice.
 */
@Composable
internal fun ComposeFileAttachment(
    modifier: Modifier = Modifier,
    chatManager: ChatManager,
    multiline: Boolean,
    attachment: Attachment,
    onDownloadClick: (Attachment) -> Unit,
) {
    // Subscribing to this attachment's updates makes the composable recompose when its info changes
    val attachmentObservable = chatManager.attachmentInfoUpdated
        .filter(attachment::matchesFile)
    // The emitted value is discarded: reading the state only registers the subscription, so each
    // matching emission recomposes this function and the lookup below runs again with fresh data.
    attachmentObservable.subscribeAsState(null).value

    // Read on every recomposition; null means nothing is known about this attachment yet, which
    // still shows the download button.
    val attachmentStreamInfo = chatManager.getAttachmentInfo(attachment)

    Surface(
        modifier = modifier.fillMaxWidth(),
        color = ChatColors.instance.bubbleColorFill,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(64.dp)
                .padding(
                    horizontal = CONTAINER_PADDING,
                    vertical = ITEM_PADDING
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ComposeFileAttachmentImage(
                attachment = attachment,
                chatManager = chatManager
            )

            // Taking 85% of the width the row offers keeps room on the right for the 48dp download
            // button.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .padding(horizontal = 2 * ITEM_PADDING),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // With multiline the name may take any number of lines and is clipped, otherwise
                // it is cut to one line ending in an ellipsis.
                Text(
                    text = attachment.displayName,
                    style = ChatTheme.typography.body,
                    color = ChatTheme.colors.textHighEmphasis,
                    maxLines = if (multiline) Int.MAX_VALUE else 1,
                    overflow = if (multiline) TextOverflow.Clip else TextOverflow.Ellipsis
                )
                Text(
                    text = attachment.displaySize,
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textLowEmphasis
                )
            }

            // The download button is hidden only once the known attachment info has expired
            if (attachmentStreamInfo == null || attachmentStreamInfo.isValid()) {
                // The 48dp button gives a larger touch area around the 24dp icon, and a click
                // passes the attachment to the caller's download callback.
                IconButton(
                    modifier = Modifier.size(48.dp),
                    onClick = debounce { onDownloadClick(attachment) },
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.download_circle_fill_icon),
                        contentDescription = null,
                        tint = ChatTheme.colors.textHighEmphasis
                    )
                }
            }
        }
    }
}
