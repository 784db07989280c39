// Stands in for the Stream Chat Android SDK (compose, not served here): the view of giphy attachments.
package io.getstream.chat.android.compose.ui.attachments.factory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** Shows the animated picture of each giphy attachment. */
public fun GiphyAttachmentFactory(): AttachmentFactory = AttachmentFactory(
    canHandle = { attachments -> attachments.any { it.type == "giphy" } },
    content = { modifier, state ->
        Column(modifier = modifier) {
            state.message.attachments.filter { it.type == "giphy" }.forEach { attachment ->
                AsyncImage(
                    model = attachment.thumbUrl ?: attachment.imageUrl,
                    contentDescription = attachment.title,
                    imageLoader = ChatTheme.imageLoader,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(2.dp)
                        .width(250.dp)
                        .heightIn(max = 200.dp)
                        .clip(RoundedCornerShape(12.dp)),
                )
            }
        }
    },
)
