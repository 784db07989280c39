// Stands in for the Stream Chat Android SDK (compose, not served here): the picker of photos and videos to send.
package io.getstream.chat.android.compose.ui.messages.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import kotlinx.coroutines.launch

/** A sheet with the device's photos and videos: tap to pick, the send button hands the picks on as attachments. */
@Composable
public fun AttachmentsPicker(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    onAttachmentsSelected: (List<Attachment>) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = ChatTheme.shapes.bottomSheet,
) {
    val scope = rememberCoroutineScope()
    Surface(modifier = modifier.fillMaxWidth(), shape = shape, color = ChatTheme.colors.barsBackground, elevation = 4.dp) {
        // This stub offers only the device's photos and videos, unlike the SDK's picker, whose
        // tabs also give files and the camera.
        Column {
            Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = "Close", tint = ChatTheme.colors.textLowEmphasis)
                }
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Photos and videos",
                    style = ChatTheme.typography.title3Bold,
                    color = ChatTheme.colors.textHighEmphasis,
                )
                IconButton(
                    enabled = attachmentsPickerViewModel.hasPickedAttachments,
                    onClick = { scope.launch { onAttachmentsSelected(attachmentsPickerViewModel.getSelectedAttachments()) } },
                ) {
                    Icon(
                        Icons.Default.Send,
                        contentDescription = "Send",
                        tint = if (attachmentsPickerViewModel.hasPickedAttachments) ChatTheme.colors.primaryAccent else ChatTheme.colors.disabled,
                    )
                }
            }
            val images = attachmentsPickerViewModel.images
            if (images.isEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    text = "No photos or videos",
                    style = ChatTheme.typography.body,
                    color = ChatTheme.colors.textLowEmphasis,
                )
            } else {
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    items(images, key = { it.uri.toString() }) { item ->
                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .aspectRatio(1f)
                                .background(ChatTheme.colors.disabled)
                                .clickable { attachmentsPickerViewModel.changeSelectedAttachments(item) },
                        ) {
                            AsyncImage(
                                model = item.uri,
                                contentDescription = item.name,
                                imageLoader = ChatTheme.imageLoader,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.matchParentSize(),
                            )
                            if (item.isSelected) {
                                Icon(
                                    Icons.Default.CheckCircle,
                                    contentDescription = null,
                                    tint = ChatTheme.colors.primaryAccent,
                                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
