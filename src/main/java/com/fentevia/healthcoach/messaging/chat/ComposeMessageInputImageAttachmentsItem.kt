/*
 * Renders one entry of a lazy row of image attachments. It picks the attachment at index, loads a
 * preview through Coil into a 95dp box with rounded corners, and lays a cancel icon over the
 * top-end corner that hands that attachment to onCancel. The preview source is the attachment's
 * upload when present, otherwise the URL from chatManager. The filtered subscription to
 * attachmentInfoUpdated makes the item recompose, so that URL is looked up again. The cancel click
 * goes through debounce with RxConstants.DEBOUNCE_SMALL before onCancel runs.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fentevia.client.global.RxConstants
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.getSignedAttachmentUrl
import com.fentevia.healthcoach.messaging.model.matchesImage
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/***Per-item content of the image attachment row: a cropped preview with a cancel button.***/
@Composable
internal fun androidx.compose.foundation.lazy.LazyItemScope.ComposeMessageInputImageAttachmentsItem(
    index: Int,
    attachments: List<io.getstream.chat.android.client.models.Attachment>,
    chatManager: com.fentevia.healthcoach.messaging.server.ChatManager,
    onCancel: (io.getstream.chat.android.client.models.Attachment) -> Unit,
) {
    // index must lie within attachments, because List.get throws IndexOutOfBoundsException
    // otherwise.
    val item: io.getstream.chat.android.client.models.Attachment =
        attachments.get(
            index,
        )
    // Read only so the item recomposes when this attachment's info is updated.
    chatManager.attachmentInfoUpdated.filter(
        ComposeMessageInputFilterPredicate(
            item::matchesImage,
        ),
    ).subscribeAsState(
        initial = null,
    ).value
    // A non-null upload is used as the image model as-is. Only when it is null is
    // getSignedAttachmentUrl called, and that call runs again on every recomposition, including
    // those the subscription above triggers.
    val data: Any? = item.upload ?: item.getSignedAttachmentUrl(chatManager)
    // The painter loads through the shared ChatAttachments.imageLoader. If data differs on a later
    // recomposition, the remembered painter starts a new request for the new model.
    val painter: coil.compose.AsyncImagePainter =
        coil.compose.rememberAsyncImagePainter(
            model = data,
            imageLoader = ChatAttachments.imageLoader,
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
            filterQuality = androidx.compose.ui.graphics.FilterQuality.High,
        )
    // A fixed 95dp square clipped to 16dp corners, so both the cropped image and the icon's ripple
    // are cut to that shape. The icon sets its own TopEnd alignment, which overrides the Box
    // default of TopStart.
    androidx.compose.foundation.layout.Box(
        modifier = androidx.compose.ui.Modifier.size(
                95.dp,
            )
            .clip(
                androidx.compose.foundation.shape.RoundedCornerShape(
                    16.dp,
                ),
            ),
        contentAlignment = androidx.compose.ui.Alignment.TopStart,
    ) {
        // The image fills the whole box and uses Crop here as well as in the painter. It has no
        // content description, so accessibility reads only the cancel icon's label.
        androidx.compose.foundation.Image(
            painter = painter,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
        )
        // remember keeps one interaction source across recompositions, so the ripple state of the
        // cancel icon survives them.
        val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource =
            androidx.compose.runtime.remember<androidx.compose.foundation.interaction.MutableInteractionSource>(
                {
                    MutableInteractionSource()
                },
            )
        // bounded = false lets the ripple spread past the icon's bounds, though only inside the
        // Box clip. The 4dp padding keeps the icon off the rounded corner.
        Icon(
            imageVector = Icons.Default.Cancel,
            contentDescription = stringResource(
                    com.fentevia.healthcoach.R.string.stream_compose_cancel,
                ),
            modifier = androidx.compose.ui.Modifier.align(
                    androidx.compose.ui.Alignment.TopEnd,
                )
                .padding(
                    4.dp,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = androidx.compose.material.ripple(
                        bounded = false,
                    ),
                    onClick = debounce(RxConstants.DEBOUNCE_SMALL) {
                        // onCancel receives the attachment object itself, not its index.
                        onCancel(
                            item,
                        )
                    },
                ),
            tint = ChatTheme.colors.textLowEmphasis,
        )
    }
}
