// Stands in for the Stream Chat Android SDK (compose, not served here): the view of attachments being uploaded.
package io.getstream.chat.android.compose.ui.attachments.factory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.theme.ChatTheme

private val Attachment.isBeingUploaded: Boolean
    get() = upload != null && (uploadState is Attachment.UploadState.Idle || uploadState is Attachment.UploadState.InProgress)

/** Shows each local file still uploading: its picture or name, and a progress bar. */
public fun UploadAttachmentFactory(): AttachmentFactory = AttachmentFactory(
    canHandle = { attachments -> attachments.any { it.isBeingUploaded } },
    content = { modifier, state ->
        Column(modifier = modifier.width(250.dp)) {
            state.message.attachments.filter { it.isBeingUploaded }.forEach { attachment ->
                Row(modifier = Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(
                        model = attachment.upload,
                        contentDescription = null,
                        imageLoader = ChatTheme.imageLoader,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)),
                    )
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        Text(
                            text = attachment.name ?: attachment.upload?.name.orEmpty(),
                            style = ChatTheme.typography.footnote,
                            color = ChatTheme.colors.textHighEmphasis,
                            maxLines = 1,
                        )
                        // determinate only: an endless bar would keep a host that runs all pending frames busy
                        val progress = attachment.uploadState as? Attachment.UploadState.InProgress
                        LinearProgressIndicator(
                            progress = if (progress != null && progress.totalBytes > 0) progress.bytesUploaded.toFloat() / progress.totalBytes else 0f,
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                            color = ChatTheme.colors.primaryAccent,
                        )
                    }
                }
            }
        }
    },
)
