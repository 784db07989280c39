/*
 * Renders the image attachments of a chat message in Compose. ComposeImageAttachments keeps the
 * attachments that are images and whose upload has not failed, then shows either one image or a
 * two-column grid of up to four cells; the fourth cell gets a remaining-count overlay when there
 * are more. A single image is a plain image when it has no text, and an image-and-text card
 * otherwise. Each cell reads ChatManager.attachmentInfoUpdated so it redraws when that
 * attachment's info changes. Taps go to one handler that opens the image preview or an external
 * link, and long presses report the whole message to the AttachmentState.
 */
package com.fentevia.healthcoach.messaging.chat

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.annotation.ExperimentalCoilApi
import coil.compose.rememberAsyncImagePainter
import com.fentevia.client.global.VLog
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.teams.Team
import com.fentevia.client.util.logTag
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatImagePreviewContract
import com.fentevia.healthcoach.messaging.model.ChatImagePreviewResult
import com.fentevia.healthcoach.messaging.model.ChatMenuAction
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.externalUrl
import com.fentevia.healthcoach.messaging.model.getSignedAttachmentUrl
import com.fentevia.healthcoach.messaging.model.isImage
import com.fentevia.healthcoach.messaging.model.matchesImage
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.Reply
import io.getstream.chat.android.common.state.ThreadReply
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResultType
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Draws one attachment of the message as a cropped, tappable image that fills its width. Index is
 * a position in message.attachments, meaning all attachments and not only images. The value read
 * from attachmentInfoUpdated is never used; reading it only makes an emission for this image
 * trigger recomposition. That recomposition calls getSignedAttachmentUrl again, so the painter can
 * pick up a new model after the info changes. Taps go through debounce(onClick) and long presses
 * go straight to onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalCoilApi::class)
@Composable
fun ComposeImageAttachment(
    modifier: Modifier = Modifier,
    chatManager: ChatManager,
    message: Message,
    index: Int,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {

    val attachment = message.attachments[index]

    // Reading the state recomposes this attachment whenever its info is updated
    @Suppress("UNUSED_VARIABLE")
    val attachmentInfoUpdated = chatManager
        .attachmentInfoUpdated
        .filter(attachment::matchesImage)
        .subscribeAsState(null)
        .value

    val painter = rememberAsyncImagePainter(
        model = attachment.getSignedAttachmentUrl(chatManager),
        imageLoader = ChatAttachments.imageLoader,
        contentScale = ContentScale.Crop,
        filterQuality = FilterQuality.High
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Image,
                onLongClick = onLongClick,
                onClick = debounce(onClick)
            )
    ) {
        Image(
            painter = painter,
            contentDescription = attachment.displayName,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

}

/**
 * Draws a translucent theme overlay over a grid cell, with a count of the images beyond that cell
 * shown at its bottom end.
 */
@Composable
fun ComposeImageAttachmentViewMoreOverlay(
    modifier: Modifier = Modifier,
    total: Int,
    index: Int,
) {

    // Counts the images after this cell. For example, total 7 and index 3 give 7 - 4 = 3, so the
    // label is formatted with 3.
    val visibleTotal = total - (index + 1)

    Surface(
        modifier = modifier
            .fillMaxSize(),
        color = ChatTheme.colors.overlay,
    ) {
        Text(
            modifier = Modifier
                .wrapContentSize(Alignment.BottomEnd)
                .padding(4.dp),
            text = stringResource(id = R.string.stream_chat_remaining_images_count, visibleTotal),
            color = ChatTheme.colors.barsBackground,
            style = ChatTheme.typography.title1,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Lays out a message's image attachments in a fixed 250 by 200 dp row. Cells are built from
 * imageAttachments, but every index handed to a cell or to the click handler is mapped back to the
 * attachment's position in the full message.attachments list. The preview launcher turns the
 * action chosen in ChatImagePreviewContract into a Reply, a ThreadReply or a show-in-chat result.
 * The intent launcher opens external links.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ComposeImageAttachments(
    modifier: Modifier = Modifier,
    team: Team,
    chatManager: ChatManager,
    attachmentState: AttachmentState,
    onMessageAction: (MessageAction) -> Unit
) {

    val context = LocalContext.current
    val message = attachmentState.message
    val attachments = message.attachments
    // Images whose upload failed are dropped here, so they take no grid cell and are not counted
    // by the overlay.
    val imageAttachments = attachments.filter { it.isImage && (it.uploadState !is Attachment.UploadState.Failed) }
    val count = imageAttachments.size

    // With no image left, nothing is emitted and none of the launchers below are registered.
    if(count == 0) {
        return
    }

    // Passes the action chosen in the image preview (quote, thread reply, show in chat) back to the chat
    val imagePreviewLauncher = rememberLauncherForActivityResult(
        contract = ChatImagePreviewContract(),
    ) { result: ChatImagePreviewResult? ->

        when (result?.action) {
            // A null result, or any action not listed here, falls through to the empty else
            // branch.
            ChatMenuAction.QuoteMessage -> {
                onMessageAction(Reply(message))
            }
            ChatMenuAction.ReplyToMessage -> {
                onMessageAction(ThreadReply(message))
            }
            ChatMenuAction.ShowInChat -> {
                attachmentState.onImagePreviewResult(
                    ImagePreviewResult(
                        messageId = message.id,
                        resultType = ImagePreviewResultType.SHOW_IN_CHAT
                    )
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    // The launched activity's result is ignored; this launcher exists only to start the link
    // intent.
    val intentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { }
    )

    // Both msg and ndx refer to the full attachment list. The handler first tries the in-app
    // preview, then the external url, and does nothing when neither is available.
    val onAttachmentClick: (Message, Int) -> Unit = click@{ msg, ndx ->

        val attachment = msg.attachments[ndx]
        // When this returns null, or info without a url, the handler moves on to the external url
        // path.
        val attachmentInfo = chatManager.getAttachmentInfo(attachment)

        // If the attachment info has a url, then open the attachment in the image preview
        val signedUrl = attachmentInfo?.url
        if(signedUrl != null) {
            VLog.i(chatManager.logTag(), "onClick(): $signedUrl")
            // The preview is opened at ndx, the attachment's position among all of the message's
            // attachments.
            imagePreviewLauncher.launch(
                ChatImagePreviewContract.Input(
                    team = team,
                    messageId = msg.id,
                    initialPosition = ndx
                )
            )
            return@click
        }

        // Otherwise open the external url either as a Deep Link or in the Web View
        val attachmentExternalUrl = attachment.externalUrl
        // An attachment with neither a signed url nor an external url leaves the tap without any
        // effect.
        if (attachmentExternalUrl != null) {

            VLog.i(chatManager.logTag(), "onClick(): $attachmentExternalUrl")

            val linkUri = Uri.parse(attachmentExternalUrl)
            // A non-null LinkTarget marks the url as a link this app can handle itself. Any other
            // url is opened in GenericWebViewActivity.
            val linkTarget = LinkTarget.fromUri(linkUri)

            // If this is a valid Deep Link target, then launch it
            val launchIntent = if(linkTarget != null) {
                val packageManager = context.packageManager
                // Reuses the app's own launch intent with the link as its data. The !! throws if
                // the package manager returns no launch intent for this package.
                val launchIntent = packageManager.getLaunchIntentForPackage(context.packageName)!!
                launchIntent.data = linkUri
                launchIntent
            } else {
                // Builds a browser link target for the url with default PartialWebSettings and
                // turns it into an intent for this context.
                GenericWebViewActivity
                    .getOpenBrowserLinkTarget(
                        url = attachmentExternalUrl,
                        webSettings = PartialWebSettings()
                    )
                    .generateIntent(context, null)
            }

            intentLauncher.launch(launchIntent)
        }
    }

    // The let block ignores its receiver, so this value is attachmentState.onLongItemClick, and
    // onMessageAction is not called here.
    val onLongItemClick: (Message) -> Unit = onMessageAction.let { attachmentState.onLongItemClick }
    
    // A long press anywhere on the row reports the message. The empty onClick keeps the row
    // clickable without doing anything on tap, and taps on images are handled by the cells
    // themselves.
    Row(
        modifier = modifier
            .size(250.dp, 200.dp)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                role = Role.Image,
                onLongClick = {
                    onLongItemClick(message)
                }, onClick = { }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A single image gets the whole row; more than one image switches to the two-column grid.
        if (count == 1) {

            // A single image attachment without text is simply an image, otherwise it is shown as an image + text card
            val ndx = attachments.indexOf(imageAttachments[0])
            // Maps the image back to its position in the full list. For example, attachments
            // [file, image] give ndx 1, and that attachment's text decides between the plain image
            // and the text card.
            val attachmentText = message.attachments[ndx].text
            if(attachmentText.isNullOrEmpty()) {
                ComposeImageAttachment(
                    modifier = Modifier
                        .weight(1f),
                    chatManager = chatManager,
                    message = message,
                    index = ndx,
                    onLongClick = { onLongItemClick(message) },
                    onClick = {
                        onAttachmentClick(message, ndx)
                    }
                )
            } else {
                ComposeImageTextAttachment(
                    modifier = Modifier
                        .weight(1f),
                    chatManager = chatManager,
                    message = message,
                    index = ndx,
                    onLongClick = { onLongItemClick(message) },
                    onClick = {
                        onAttachmentClick(message, ndx)
                    }
                )
            }

        } else {

            // Index of the last visible grid cell, which shows the "view more" overlay
            val countForInProgress = 3

            // When there are multiple image attachments, then they are displayed in a 2 x 2 grid:
            // even indices in the left column, odd indices in the right column
            Column(
                modifier = Modifier
                    .weight(1f, false)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Left column: image indices 0 and 2. With count 3, it shows images 0 and 2, and
                // the right column shows only image 1.
                for (index in 0..3 step 2) {
                    if (index < count) {

                        // indexOf matches by equality and returns the first matching position in
                        // the full attachment list.
                        val ndx = attachments.indexOf(imageAttachments[index])

                        ComposeImageAttachment(
                            modifier = Modifier
                                .weight(1f),
                            chatManager = chatManager,
                            message = message,
                            index = ndx,
                            onLongClick = { onLongItemClick(message) },
                            onClick = {
                                onAttachmentClick(message, ndx)
                            }
                        )
                    }
                }

            }

            // Right column: image indices 1 and 3. When only two images exist, both columns hold a
            // single cell that takes the full height.
            Column(
                modifier = Modifier
                    .weight(1f, false)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The range 1..4 step 2 yields only 1 and 3, so at most four images appear across
                // both columns.
                for (index in 1..4 step 2) {
                    if (index < count) {

                        val ndx = attachments.indexOf(imageAttachments[index])
                        // Only this cell's upload state is checked, and it decides whether the
                        // overlay is drawn.
                        val isInProgress = (imageAttachments[index].uploadState is Attachment.UploadState.InProgress)

                        // The overlay applies only to image index 3 when more than four images
                        // exist. Count 6 shows 6 - 4 = 2 on the overlay, while count 4 shows the
                        // fourth image as a normal cell.
                        if(index == countForInProgress && count > (countForInProgress+1)) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                            ) {
                                // With no modifier passed, this cell fills the weighted Box, so
                                // the overlay drawn after it sits on top.
                                ComposeImageAttachment(
                                    chatManager = chatManager,
                                    message = message,
                                    index = ndx,
                                    onLongClick = { onLongItemClick(message) },
                                    onClick = {
                                        onAttachmentClick(message, ndx)
                                    }
                                )

                                // While that image is still uploading, the overlay is left out and
                                // the plain image stays visible and tappable.
                                if(!isInProgress) {
                                    // The overlay covers the image, so it carries its own tap and
                                    // long-press handlers. Its tap opens the same attachment as
                                    // the image beneath it.
                                    ComposeImageAttachmentViewMoreOverlay(
                                        modifier = Modifier
                                            .combinedClickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(),
                                                role = Role.Image,
                                                onLongClick = { onLongItemClick(message) },
                                                onClick = debounce({
                                                    onAttachmentClick(message, ndx)
                                                })
                                            ),
                                        total = count,
                                        index = index
                                    )
                                }
                            }
                        } else {

                            ComposeImageAttachment(
                                modifier = Modifier
                                    .weight(1f),
                                chatManager = chatManager,
                                message = message,
                                index = ndx,
                                onLongClick = { onLongItemClick(message) },
                                onClick = {
                                    onAttachmentClick(message, ndx)
                                }
                            )
                        }
                    }
                }

            }

        }

    }
}

/**
 * Draws an attachment as a card: a header with the image shown as a circular avatar and the author
 * name, then a divider, then the title and text. It uses the same recompose-on-info-update read
 * and the same signed-url painter as ComposeImageAttachment, but scales the image with Fit instead
 * of Crop. The whole card handles the tap through debounce and the long press directly.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalCoilApi::class)
@Composable
fun ComposeImageTextAttachment(
    modifier: Modifier = Modifier,
    chatManager: ChatManager,
    message: Message,
    index: Int,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {

    val attachment = message.attachments[index]

    // Reading the state recomposes this attachment whenever its info is updated
    @Suppress("UNUSED_VARIABLE")
    val attachmentInfoUpdated = chatManager
        .attachmentInfoUpdated
        .filter(attachment::matchesImage)
        .subscribeAsState(null)
        .value

    // Fit keeps the whole image inside the small avatar circle instead of cropping it.
    val painter = rememberAsyncImagePainter(
        model = attachment.getSignedAttachmentUrl(chatManager),
        imageLoader = ChatAttachments.imageLoader,
        contentScale = ContentScale.Fit,
        filterQuality = FilterQuality.High
    )

    // The card uses the chat bubble color for messages from others as its background and takes
    // whatever size the caller's modifier allows.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ChatColors.instance.bubbleColorOther)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Image,
                onLongClick = onLongClick,
                onClick = debounce(onClick)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header - Contains avatar image and author name
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = CONTAINER_PADDING, top = CONTAINER_PADDING, end = CONTAINER_PADDING, bottom = ITEM_PADDING),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The avatar is diameter + ITEM_PADDING across, with ITEM_PADDING of inner padding
            // that insets the image inside the circle.
            val diameter = 40.dp

            // Avatar Image
            Surface(
                modifier = Modifier
                    .wrapContentSize(),
                shape = CircleShape,
                color = ChatColors.instance.avatarFillColor,
                border = BorderStroke(Dp.Hairline, ChatColors.instance.avatarOutlineColor)
            ) {
                // The attachment's own image is the avatar, and its text serves as the content
                // description.
                Image(
                    painter = painter,
                    contentDescription = attachment.text,
                    modifier = Modifier
                        .size(diameter + ITEM_PADDING)
                        .padding(ITEM_PADDING),
                    contentScale = ContentScale.Fit
                )
            }

            // Author name
            if(attachment.authorName != null) {
                // Shown only when authorName is non-null, and it takes the rest of the header
                // width with up to two lines.
                Text(
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(start = ITEM_PADDING * 2),
                    text = attachment.authorName!!,
                    color = ChatTheme.colors.textHighEmphasis,
                    style = ChatTheme.typography.title3,
                    overflow = TextOverflow.Ellipsis, // Text will be cut off at the end if it goes over 2 lines
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )
            }

        }

        // Separates the header from the body across the card's full width.
        Divider(
            color = ChatTheme.colors.borders,
            thickness = 1.dp,
        )

        // Body - Contains title and text
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = CONTAINER_PADDING, top = ITEM_PADDING, end = CONTAINER_PADDING),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Attachment title
            if(attachment.title != null) {
                // Shown only when a title exists, centred and cut to two lines.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = attachment.title!!,
                    color = ChatTheme.colors.textHighEmphasis,
                    style = ChatTheme.typography.bodyBold,
                    overflow = TextOverflow.Ellipsis, // Text will be cut off at the end if it goes over 2 lines
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }

            // Attachment text, unless it repeats the title
            val actualText = attachment.text?.takeIf { it != attachment.title }
            // The text is dropped when it equals the title. For example, title "Hi" with text "Hi"
            // shows only the title, while a null text shows nothing here.
            if(actualText != null) {
                Text(
                    modifier = Modifier
                        .fillMaxSize(),
                    text = actualText,
                    color = ChatTheme.colors.textHighEmphasis,
                    style = ChatTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                )
            }

        }

    }

}
