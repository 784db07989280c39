/*
 * Shows chat error text: a full-size surface filled with the ChatColors bubble color, with italic
 * error-colored text centered on it. A null or blank message is replaced by the generic network
 * error string. For each attachment whose upload state is Failed, the second composable emits one
 * such error, with the upload-failure string formatted from that attachment's displayName.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.displayName

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
public fun ComposeNetworkError(modifier: Modifier = Modifier, message: String? = null) {
    // The surface always fills the available space through a fresh Modifier, so the caller's
    // modifier only shapes the inner Box and the Text.
    Surface(Modifier.fillMaxSize(),
        color = ChatColors.instance.bubbleColorFill) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Blank counts as absent as well as null, so "" or "   " also shows the generic
            // message.
            val errorMessage = if (message.isNullOrBlank()) {
                stringResource(R.string.generic_network_error_message)
            } else {
                message
            }

            Text(
                text = errorMessage,
                modifier = modifier
                    .wrapContentSize()
                    .padding(4.dp),
                color = ChatTheme.colors.errorAccent,
                textAlign = TextAlign.Center,
                style = ChatTheme.typography.bodyItalic,
            )
        }
    }
}

@Composable
public fun ComposeUploadFailedAttachments(modifier: Modifier = Modifier, attachmentState: AttachmentState) {
    // Attachments in any other upload state are skipped, so with no failed uploads nothing is
    // drawn. Two failed attachments yield two stacked full-size error surfaces.
    attachmentState.message.attachments.filter { it.uploadState is Attachment.UploadState.Failed }.forEach {
        ComposeNetworkError(modifier, stringResource(R.string.stream_chat_failure_upload, it.displayName))
    }
}
