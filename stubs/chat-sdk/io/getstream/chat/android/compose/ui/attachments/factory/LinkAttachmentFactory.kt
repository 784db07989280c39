// Stands in for the Stream Chat Android SDK (compose, not served here): the view of link previews.
package io.getstream.chat.android.compose.ui.attachments.factory

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** Shows each link preview (picture, title, text); a tap opens the link. The text keeps to [linkDescriptionMaxLines] lines. */
public fun LinkAttachmentFactory(linkDescriptionMaxLines: Int): AttachmentFactory = AttachmentFactory(
    canHandle = { attachments -> attachments.any { it.ogUrl != null || it.titleLink != null } },
    content = { modifier, state ->
        val context = LocalContext.current
        Column(modifier = modifier.width(250.dp)) {
            // This stub draws every attachment that has a link, giphy ones included. The SDK's
            // link factory leaves giphy attachments out and shows only the first link attachment
            // of the message.
            state.message.attachments.filter { it.ogUrl != null || it.titleLink != null }.forEach { attachment ->
                val url = attachment.titleLink ?: attachment.ogUrl
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = url != null) {
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                        }
                        .padding(8.dp),
                ) {
                    val image = attachment.thumbUrl ?: attachment.imageUrl
                    if (image != null) {
                        AsyncImage(
                            model = image,
                            contentDescription = attachment.title,
                            imageLoader = ChatTheme.imageLoader,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().heightIn(max = 150.dp),
                        )
                    }
                    attachment.title?.let {
                        Text(text = it, style = ChatTheme.typography.bodyBold, color = ChatTheme.colors.textHighEmphasis, maxLines = 2)
                    }
                    attachment.text?.let {
                        Text(
                            text = it,
                            style = ChatTheme.typography.footnote,
                            color = ChatTheme.colors.textLowEmphasis,
                            maxLines = linkDescriptionMaxLines,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    },
)
