// Stands in for the Stream Chat Android SDK (compose, not served here): the footer of a message whose files upload.
package io.getstream.chat.android.compose.ui.components.messages

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** "Uploading 1/3" while the files of [message] upload. */
@Composable
public fun UploadingFooter(message: Message, modifier: Modifier = Modifier) {
    val uploads = message.attachments.filter { it.upload != null }
    val done = uploads.count { it.uploadState is Attachment.UploadState.Success }
    Text(
        modifier = modifier,
        text = "Uploading ${(done + 1).coerceAtMost(uploads.size.coerceAtLeast(1))}/${uploads.size.coerceAtLeast(1)}",
        style = ChatTheme.typography.footnote,
        color = ChatTheme.colors.textLowEmphasis,
    )
}
