/*
 * Renders a chat message's video attachments as tappable preview cards. ComposeVideoAttachments
 * picks the video attachments from the message in an AttachmentState and gives each a 250dp row
 * that holds one ComposeVideoAttachment. Each card loads a preview image through
 * ChatAttachments.imageLoader from the signed attachment URL, centers a play icon on it and shows
 * the attachment's display name below. A tap looks up the URL in the ChatManager's attachment
 * info, falls back to the attachment's external URL, and passes it with the sender's name to
 * onVideoClick. A long press is forwarded to the AttachmentState's long-click handler with the
 * whole message.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import coil.compose.rememberAsyncImagePainter
import com.fentevia.client.global.VLog
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.externalUrl
import com.fentevia.healthcoach.messaging.model.getSignedAttachmentUrl
import com.fentevia.healthcoach.messaging.model.isVideo
import com.fentevia.healthcoach.messaging.model.matchesVideo
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ComposeVideoAttachment(
    modifier: Modifier = Modifier,
    chatManager: ChatManager,
    message: Message,
    attachment: Attachment,
    onLongClick: () -> Unit,
    onVideoClick: (videoUrl: String, userName: String) -> Unit
) {
    val displayName = attachment.displayName

    // Reading the state recomposes this attachment when its info is updated
    chatManager.attachmentInfoUpdated.filter(attachment::matchesVideo).subscribeAsState(null).value

    // The model argument is computed again on every recomposition, so a signed URL that changes
    // after an info update reaches the painter.
    val painter = rememberAsyncImagePainter(
        model = attachment.getSignedAttachmentUrl(chatManager),
        imageLoader = ChatAttachments.imageLoader,
        contentScale = ContentScale.Crop,
        filterQuality = FilterQuality.High
    )
    // Remembered so the same interaction source, which drives the ripple, survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val onClick = debounce {
        // Info held by the ChatManager takes precedence over the attachment's own external URL.
        val url = chatManager.getAttachmentInfo(attachment)?.url ?: attachment.externalUrl

        // With neither URL available, the tap does nothing.
        if (url != null) {
            if (VLog.loggingLevel != VLog.Level.OFF) {
                // The text is built inside runCatching; if building it fails, the exception's
                // message is logged in its place.
                val logMessage = runCatching { "onClick(): $url" }
                VLog.i(chatManager.logTag(), logMessage.exceptionOrNull()?.message ?: logMessage.getOrNull())
            }
            // The sender's name from the message is passed as the userName argument.
            onVideoClick(url, message.user.name)
        }
    }

    // Clicks and long clicks cover the whole card, preview and title alike.
    val cellModifier = modifier
        .combinedClickable(
            interactionSource = interactionSource,
            indication = ripple(),
            role = Role.Image,
            onClick = onClick,
            onLongClick = onLongClick
        )

    // constraints
    val titleMargin = 8.dp
    val videoIconSize = Dimension.value(dimensionResource(R.dimen.vida_xl))
    val previewHeight = 150.dp
    // The title area wraps its text but is never shorter than 50dp.
    val titleHeight = Dimension.preferredWrapContent.atLeast(50.dp)
    val playIconId = R.drawable.video_play_drawable

    ConstraintLayout(modifier = cellModifier) {

        // One reference each for the preview image, the play icon and the title text.
        val (video, fileIcon, fileName) = createRefs()

        // The caller's modifier, not cellModifier, is the base here and for the other children, so
        // the Modifier.fillMaxWidth() passed by ComposeVideoAttachments also applies to each
        // child.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .background(ChatColors.instance.bubbleColorOther)
                .constrainAs(video) {
                    height = Dimension.value(previewHeight)
                    top.linkTo(parent.top)
                    // This link and the title's top link to video.bottom chain the preview and the
                    // title vertically between the parent's edges.
                    bottom.linkTo(fileName.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        Text(
            modifier = modifier
                .padding(titleMargin)
                .constrainAs(fileName) {
                    height = titleHeight
                    top.linkTo(video.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = displayName,
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold,
            textAlign = TextAlign.Center
        )

        // Placed after the preview so it draws on top of it. centerTo(video) keeps it centered on
        // the preview whatever the title's height.
        Image(
            modifier = modifier.constrainAs(fileIcon) {
                height = videoIconSize
                width = videoIconSize
                centerTo(video)
            },
            painter = painterResource(playIconId),
            contentDescription = null
        )
    }

}


@Composable
fun ComposeVideoAttachments(
    modifier: Modifier = Modifier,
    chatManager: ChatManager,
    attachmentState: AttachmentState,
    onVideoClick: (videoUrl: String, userName: String) -> Unit
) {

    // The handler takes the message. Each card wraps it in a no-argument lambda for its
    // onLongClick.
    val onLongClick: (Message) -> Unit = attachmentState.onLongItemClick
    val message: Message = attachmentState.message

    // Attachments that are not videos are skipped. A message with no videos emits nothing, and
    // each video gets its own row.
    message.attachments.filter { it.isVideo }.forEach { attachment ->
        Row(
            modifier = modifier
                .width(250.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            ComposeVideoAttachment(
                modifier = Modifier.fillMaxWidth(),
                chatManager = chatManager,
                message = message,
                attachment = attachment,
                onLongClick = { onLongClick(message) },
                onVideoClick = onVideoClick
            )
        }
    }
}
