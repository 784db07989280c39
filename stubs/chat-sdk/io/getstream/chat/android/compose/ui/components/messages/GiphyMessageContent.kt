// Stands in for the Stream Chat Android SDK (compose, not served here): a giphy preview with its answers.
package io.getstream.chat.android.compose.ui.components.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.messages.list.CancelGiphy
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.state.messages.list.SendGiphy
import io.getstream.chat.android.compose.state.messages.list.ShuffleGiphy
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** The picture the giphy command found, with Cancel, Shuffle and Send. */
@Composable
public fun GiphyMessageContent(
    message: Message,
    modifier: Modifier = Modifier,
    onGiphyActionClick: (GiphyAction) -> Unit = {},
) {
    Column(modifier = modifier.width(250.dp)) {
        val attachment = message.attachments.firstOrNull()
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Giphy: ${message.text}",
            style = ChatTheme.typography.footnoteBold,
            color = ChatTheme.colors.textLowEmphasis,
        )
        if (attachment != null) {
            AsyncImage(
                model = attachment.thumbUrl ?: attachment.imageUrl,
                contentDescription = attachment.title,
                imageLoader = ChatTheme.imageLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp),
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The labels are fixed English text in this stub, whereas the SDK takes Cancel,
            // Shuffle and Send from its string resources, so they follow the device language.
            TextButton(modifier = Modifier.weight(1f), onClick = { onGiphyActionClick(CancelGiphy(message)) }) {
                Text("Cancel", color = ChatTheme.colors.textLowEmphasis)
            }
            TextButton(modifier = Modifier.weight(1f), onClick = { onGiphyActionClick(ShuffleGiphy(message)) }) {
                Text("Shuffle", color = ChatTheme.colors.textLowEmphasis)
            }
            TextButton(modifier = Modifier.weight(1f), onClick = { onGiphyActionClick(SendGiphy(message)) }) {
                Text("Send", color = ChatTheme.colors.primaryAccent)
            }
        }
    }
}
