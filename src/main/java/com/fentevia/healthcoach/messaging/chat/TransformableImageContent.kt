/*
 * Draws one chat image attachment, loaded from its signed URL and moved by the pan, zoom and
 * rotation held in an ImageTransformViewModel. Matching attachment-info updates from the manager
 * recompose it, which recomputes the signed URL. Once the image loads, its intrinsic size sets the
 * aspect ratio, and the model's transform is animated and applied through a graphics layer.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.graphicsLayer
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.size.Precision
import com.fentevia.healthcoach.messaging.model.ImageTransformViewModel
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.getSignedAttachmentUrl
import com.fentevia.healthcoach.messaging.model.matchesImage
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment

private class TransformableImageContent(
    private val manager: ChatManager,
    private val attachment: Attachment,
    private val modifier: Modifier,
    private val model: ImageTransformViewModel
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Reading the value recomposes this content when the attachment's info is updated.
        manager.attachmentInfoUpdated
            .filter(attachment::matchesImage)
            .subscribeAsState(null)
            .value

        // The shared ChatAttachments loader is copied with exact precision, so the decoded image
        // must match the requested size instead of allowing an inexact one.
        val painter = rememberAsyncImagePainter(
            model = attachment.getSignedAttachmentUrl(manager),
            imageLoader = ChatAttachments.imageLoader.newBuilder()
                .precision(Precision.EXACT)
                .build(),
            filterQuality = FilterQuality.High,
        )

        val intrinsicSize = painter.intrinsicSize
        val modifierWithAspectRatio =
            if (painter.state is AsyncImagePainter.State.Success && intrinsicSize != Size.Unspecified) {
                modifier.aspectRatio(
                    intrinsicSize.width / intrinsicSize.height,
                    matchHeightConstraintsFirst = scope.maxWidth > scope.maxHeight
                )
            } else {
                modifier
            }
        // Each transform value is animated toward the model's current value, so changes to the
        // model glide into place instead of jumping.
        val rotation by animateFloatAsState(model.rotation)
        val offset by animateOffsetAsState(model.offset)
        val scale by animateFloatAsState(model.scale)
        // Nearly invisible while the image is still loading.
        val alpha = if (painter.state is AsyncImagePainter.State.Loading) 0.001f else 1f
        Image(
            modifier = modifierWithAspectRatio
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = -offset.x * scale,
                    translationY = -offset.y * scale,
                    rotationZ = rotation,
                    transformOrigin = model.origin,
                ),
            painter = painter,
            alpha = alpha,
            contentDescription = attachment.displayName,
        )
    }
}
