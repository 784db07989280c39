/*
 * Renders a chat message's content-card attachments by looking up each card through the content
 * card manager and showing it as an image-over-title tile. ComposeContentCardAttachments keeps
 * only content-card attachments. For each one it subscribes to the manager's lookup by URN as
 * Compose state. Depending on the current result it shows a loading indicator, the card from
 * ComposeContentCardAttachment, or the placeholder from ComposeContentCardAttachmentError. Both
 * tiles share the same constraint geometry: a fixed 150dp image chained above a centred bold title
 * of at least 50dp.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.contentCardUrn
import com.fentevia.healthcoach.messaging.model.isContentCard
import com.fentevia.healthcoach.messaging.model.debounce
import coil.compose.rememberAsyncImagePainter
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.components.LoadingIndicator
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import androidx.compose.runtime.rxjava2.subscribeAsState

@Composable
fun ComposeContentCardAttachment(
    modifier: Modifier = Modifier,
    contentCard: ContentCard
) {
    val title = contentCard.title
    // Null when the card has no image or that image has no URI; the painter then receives null as
    // its model.
    val imageUri = contentCard.image?.uri?.toString()
    // Uses the shared ChatAttachments image loader and crops to fill, matching the crop used by
    // the Image below.
    val painter = rememberAsyncImagePainter(
        contentScale = ContentScale.Crop,
        model = imageUri,
        imageLoader = ChatAttachments.imageLoader,
        filterQuality = FilterQuality.High
    )
    ConstraintLayout(modifier = modifier) {
        // The two references form a vertical chain: the image's bottom links to the text's top,
        // and the text's top links to the image's bottom.
        val (image, text) = createRefs()

        // The bubble background colour is drawn behind the painter, so it shows wherever the
        // painter draws nothing.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier = Modifier
                .background(ChatColors.instance.bubbleColorOther)
                .constrainAs(image) {
                    // A fixed height keeps every card tile the same size whatever the source
                    // image's proportions.
                    height = Dimension.value(150.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(text.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )
        Text(
            modifier = Modifier
                .padding(8.dp)
                .constrainAs(text) {
                    // Wraps the title's height but never goes below 50dp, so a one-line title
                    // still gets a consistent footer; the 8dp padding is applied before the
                    // constraints.
                    height = Dimension.preferredWrapContent.atLeast(50.dp)
                    top.linkTo(image.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = title,
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ComposeContentCardAttachmentError(
    modifier: Modifier = Modifier,
    message: String? = null
) {

    // Mirrors the successful card's layout so a failed card fills the same space as a loaded one.
    ConstraintLayout(modifier = modifier) {
        val (image, text) = createRefs()

        // ContentScale.None draws the bundled book drawable at its own size, centred, instead of
        // stretching it across the 150dp area.
        Image(
            modifier = modifier
                .background(ChatColors.instance.bubbleColorFill)
                .constrainAs(image) {
                    height = Dimension.value(150.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(text.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            painter = painterResource(id = R.drawable.ic_book),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.None
        )

        // Always shows the fixed failure string resource.
        Text(
            modifier = modifier
                .padding(8.dp)
                .constrainAs(text) {
                    height = Dimension.preferredWrapContent.atLeast(50.dp)
                    top.linkTo(image.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = stringResource(R.string.stream_chat_failure_content_card),
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold,
            textAlign = TextAlign.Center,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ComposeContentCardAttachments(
    modifier: Modifier = Modifier,
    contentCardManager: ContentCardManager,
    attachmentState: AttachmentState,
    onContentCardClick: ((content: ContentCard) -> Unit)
) {
    // The long-click handler receives the whole message, not the single card that was pressed.
    val onLongItemClick = attachmentState.onLongItemClick
    val message = attachmentState.message
    // Other attachment types are not drawn here; each content card gets its own 250dp-wide
    // bordered row, drawn with the other-message bubble shape.
    val attachments = message.attachments.filter { it.isContentCard }

    attachments.forEach { attachment ->
        Row(
            modifier = modifier
                .width(250.dp)
                .wrapContentHeight()
                .border(
                    1.dp,
                    ChatColors.instance.ringColor,
                    ChatTheme.shapes.otherMessageBubble,
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The not-null assertion throws if a content-card attachment carries no URN.
            val contentCardUrn = attachment.contentCardUrn!!
            // The RxJava2 lookup is collected into Compose state that starts at Result.empty(), so
            // the row shows the loading branch until the manager's first emission, then recomposes
            // on each later one.
            val result by contentCardManager.getContentCardFromUrn(ServerUrn(contentCardUrn))
                .subscribeAsState(Result.empty())
            // Checked in order: empty, then success, then failure; a result matching none of these
            // draws nothing in the row.
            when {
                result.isEmpty() -> {
                    LoadingIndicator(
                        Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                    )
                }
                result.isSuccess -> {
                    // Read only inside the isSuccess branch, and captured by the click lambda so a
                    // tap opens this exact card.
                    val cardForComposeAttachment = result.getOrThrow()
                    ComposeContentCardAttachment(
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onLongClick = { onLongItemClick(message) },
                                onClick = debounce {
                                    // The tap handler is wrapped in debounce; a long click is
                                    // handled separately and goes to the message handler instead.
                                    onContentCardClick(cardForComposeAttachment)
                                }
                            ),
                        contentCard = cardForComposeAttachment
                    )
                }
                // The failure's message is passed to the error tile, which displays the fixed
                // failure string.
                result.isFail -> {
                    ComposeContentCardAttachmentError(
                        modifier = Modifier.fillMaxSize(),
                        message = result.getFailureOrThrow().message
                    )
                }
                else -> Unit
            }
        }
    }
}
