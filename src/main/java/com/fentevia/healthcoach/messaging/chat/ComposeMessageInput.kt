/*
 * Compose UI for the chat message composer: the attachment button and picker sheet, attachment
 * thumbnails, a bordered text field, a thread footer checkbox, a reply/edit banner and the input
 * row with its send button. ComposeMessageInputRow hosts caller-supplied integration and input
 * slots next to the send button. ComposeMessageInput fills the input slot by wrapping
 * ComposeInputField with a decoration that stacks a quoted message, attachment previews and the
 * hint above the editable text. Attachment previews go to a horizontal image row or a vertical
 * file list, and both draw each item with ComposeFileAttachmentImage. Text, attachments and the
 * active action come from the caller, and every change goes back out through callbacks.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.getstream.sdk.chat.utils.extensions.getImagePreviewUrl
import com.fentevia.client.global.RxConstants
import com.fentevia.client.model.type.AttachmentType
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.getSignedAttachmentUrl
import com.fentevia.healthcoach.messaging.model.isSignedImage
import com.fentevia.healthcoach.messaging.model.isSignedVideo
import com.fentevia.healthcoach.messaging.model.matchesVideo
import com.fentevia.healthcoach.messaging.model.toIconRes
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.common.composer.MessageComposerState
import io.getstream.chat.android.common.state.Edit
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.MessageMode
import io.getstream.chat.android.common.state.Reply
import io.getstream.chat.android.compose.ui.messages.attachments.AttachmentsPicker
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * Button that opens the attachment picker, drawn only when the active action is not an Edit; with
 * no action or a Reply it shows. The caller's modifier is applied to both the 48dp button and the
 * 20dp icon inside it.
 */
@Composable
internal fun RowScope.ComposeAttachmentsIntegration(
    modifier: Modifier = Modifier,
    activeAction: MessageAction?,
    onAttachmentsClick: () -> Unit,
) {

    if (activeAction !is Edit) {
        IconButton(
            modifier = modifier.size(48.dp),
            onClick = onAttachmentsClick.debounce(),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_paperclip),
                contentDescription = stringResource(id = R.string.stream_compose_attachments),
                modifier = modifier.size(20.dp),
                tint = ChatColors.instance.infoColor,
            )
        }
    }
}

/**
 * Hosts the Stream AttachmentsPicker in a full-width box whose height is capped from the display
 * size. Selection and dismissal go straight to the caller's callbacks.
 */
@Composable
fun ComposeAttachmentsPicker(
    modifier: Modifier = Modifier,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    onAttachmentsSelected: (List<Attachment>) -> Unit,
    onDismiss: () -> Unit,
) {

    // At most half of the screen height
    val maxHeight = with(LocalDensity.current) {
        (LocalContext.current.resources.displayMetrics.heightPixels / 2f).toDp()
    }
    // The cap is a maximum, so a shorter picker keeps its own height. For example, heightPixels
    // 2400 at density 3 gives 1200px, which becomes 400dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(
                max = maxHeight,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // ZeroCornerSize gives the picker square corners.
        AttachmentsPicker(
            attachmentsPickerViewModel = attachmentsPickerViewModel,
            onAttachmentsSelected = onAttachmentsSelected,
            onDismiss = onDismiss.debounce(),
            shape = RoundedCornerShape(ZeroCornerSize),
        )
    }
}

/**
 * Draws one 35x40dp attachment thumbnail. Signed images and videos load from a URL built with
 * chatManager, plain images load from their preview URL, and other types show a static icon.
 */
@Composable
fun ComposeFileAttachmentImage(
    attachment: Attachment,
    chatManager: ChatManager
) {

    // subscribeAsState ties the Rx subscription to this composable's time in composition and
    // yields null until the first event. Only events that matchesVideo accepts for this attachment
    // pass the filter, so updates for other attachments do not recompose this thumbnail.
    val disposable =
        chatManager.attachmentInfoUpdated
            .filter(attachment::matchesVideo)
            .subscribeAsState(initial = null)

    //Recomposes when
    //stateValue changes
    val stateValue = disposable.value


    val isSignedImage = attachment.isSignedImage
    val isSignedVideo = attachment.isSignedVideo

    // Signed videos count as images here, so they also get a loaded thumbnail, the thumbnail clip
    // and Crop scaling.
    val isImage =
        isSignedImage || isSignedVideo || attachment.type == AttachmentType.IMAGE.id

    val painter = if (isSignedImage || isSignedVideo) {
        // The signed URL is computed on each recomposition, which includes recompositions caused
        // by the subscription above.
        rememberAsyncImagePainter(
            model = attachment.getSignedAttachmentUrl(chatManager),
            imageLoader = ChatAttachments.imageLoader,
            filterQuality = FilterQuality.High
        )
    } else if (isImage) {
        // When the SDK gives no preview URL, the attachment's upload value is used as the Coil
        // model instead.
        rememberAsyncImagePainter(
            model = attachment.getImagePreviewUrl()
                ?: attachment.upload,
            imageLoader = ChatAttachments.imageLoader,
            filterQuality = FilterQuality.High
        )
    } else {
        // Non-image attachments show a resource icon picked by toIconRes.
        painterResource(id = attachment.toIconRes())
    }

    Image(
        painter,
        contentDescription = null,
        modifier = Modifier
            .size(
                width = 35.dp,
                height = 40.dp
            )
            .let {
                // Only image thumbnails are clipped to the theme's thumbnail shape. Icons stay
                // unclipped and use Fit, so they are never cropped.
                if (isImage) {
                    it.clip(ChatTheme.shapes.imageThumbnail)
                } else it
            },
        contentScale = if (isImage) ContentScale.Crop else ContentScale.Fit
    )
}

/**
 * Styled BasicTextField whose look comes from the chat theme and whose inner layout comes from the
 * caller's decorationBox. No IME action is requested, so sending is driven by the send button in
 * ComposeMessageInputRow, not by a keyboard action.
 */
@Composable
internal fun ComposeInputField(
    modifier: Modifier = Modifier,
    inputText: String,
    attachments: List<Attachment>,
    onValueChange: (String) -> Unit,
    onSendMessage: (String, List<Attachment>) -> Unit,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {

    val borderColor = ChatColors.instance.ringColor
    val theme = ChatTheme

    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrect = true,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.None,
    )

    // Modifier order matters. The border is drawn on the shape outline, the clip makes the
    // background follow the rounded shape, and padding added last keeps the text 8dp inside the
    // border while the background still covers that padding.
    BasicTextField(
        value = inputText,
        onValueChange = onValueChange,
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = theme.shapes.inputField
            )
            .clip(theme.shapes.inputField)
            .background(theme.colors.appBackground)
            .padding(8.dp),
        textStyle = theme.typography.body.copy(
            color = theme.colors.textHighEmphasis
        ),
        keyboardOptions = keyboardOptions,
        cursorBrush = SolidColor(theme.colors.primaryAccent),
        decorationBox = { innerTextField ->
            decorationBox(innerTextField)
        },
    )
}

/**
 * Footer shown only in thread mode. It offers a checkbox and a clickable label, and both report
 * the new "also send to channel" choice.
 */
@Composable
internal fun ComposeMessageFooterContent(
    messageComposerState: MessageComposerState,
    onAlsoSendToChannelSelected: (Boolean) -> Unit,
) {

    if (messageComposerState.messageMode is MessageMode.MessageThread) {

        // Read from the composer state on each recomposition, so both controls always reflect the
        // current value.
        val alsoSendToChannel = messageComposerState.alsoSendToChannel
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 11.dp,
                    vertical = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Checkbox(
                checked = alsoSendToChannel,
                onCheckedChange = onAlsoSendToChannelSelected,
                modifier = Modifier.size(18.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = ChatTheme.colors.primaryAccent
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(id = R.string.stream_chat_also_send_in_channel),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            // Remembered so the same interaction source survives recompositions
                            // and the ripple state is not reset.
                            MutableInteractionSource()
                        },
                        indication = ripple(bounded = false),
                        onClick = debounce(RxConstants.DEBOUNCE_SMALL) {
                            // The label sends the opposite of the current value: if the box is
                            // checked, tapping the label reports false.
                            onAlsoSendToChannelSelected(!alsoSendToChannel)
                        }
                    ),
                color = ChatTheme.colors.textLowEmphasis,
                textAlign = TextAlign.Center,
                style = ChatTheme.typography.body
            )
        }
    }
}

/**
 * Builds the message field for the input slot. Inside the decoration, a quoted message appears for
 * a Reply, attachment previews appear when any are pending, and the editable text comes last, each
 * separated by 16dp spacers.
 */
@Composable
fun ComposeMessageInput(
    modifier: Modifier = Modifier,
    currentListState: LazyListState,
    inputText: String,
    attachments: List<Attachment>,
    action: MessageAction?,
    chatManager: ChatManager,
    onSendMessage: (String, List<Attachment>) -> Unit,
    onValueChange: (String) -> Unit,
    onAttachmentRemoved: (Attachment) -> Unit
) {

    ComposeInputField(
        modifier = modifier,
        inputText = inputText,
        attachments = attachments,
        onValueChange = onValueChange,
        onSendMessage = onSendMessage,
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Only Reply shows a quote. An Edit or no action shows just the attachments and
                // text.
                if (action is Reply) {
                    ComposeQuotedMessage(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        currentListState = currentListState,
                        message = action.message
                    )

                    Spacer(modifier = Modifier.size(16.dp))
                }

                if (attachments.isNotEmpty()) {
                    ComposeMessageInputAttachments(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        attachments = attachments,
                        chatManager = chatManager,
                        onAttachmentRemoved = onAttachmentRemoved
                    )

                    Spacer(modifier = Modifier.size(16.dp))
                }

                Box(
                    modifier = Modifier.padding(
                        start = 4.dp,
                        top = 8.dp,
                        end = 4.dp,
                        bottom = 8.dp
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The hint is drawn first in the same TopStart box, so the text field paints
                    // over it at the same origin. It disappears as soon as the first character is
                    // typed.
                    if (inputText.isEmpty()) {
                        ComposeMessageInputHint()
                    }
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Picks the preview layout. If every attachment is an image, they go in a horizontal row; one
 * non-image, such as an image plus a PDF, switches all of them to the vertical list. An empty list
 * counts as all images, but ComposeMessageInput only calls this when the list is not empty.
 */
@Composable
fun ComposeMessageInputAttachments(
    modifier: Modifier = Modifier,
    attachments: List<Attachment>,
    chatManager: ChatManager,
    onAttachmentRemoved: (Attachment) -> Unit,
) {
    val isImageContent = attachments.all { attachment ->
        attachment.type == AttachmentType.IMAGE.id
    }

    if (isImageContent) {
        ComposeMessageInputImageAttachments(
            modifier = modifier,
            attachments = attachments,
            chatManager = chatManager,
            onAttachmentRemoved = onAttachmentRemoved
        )
    } else {
        ComposeMessageInputFileAttachments(
            modifier = modifier,
            attachments = attachments,
            chatManager = chatManager,
            onAttachmentRemoved = onAttachmentRemoved
        )
    }
}

/**
 * Vertical list of attachment rows, clipped to 16dp corners and capped at 300dp tall, so longer
 * lists scroll inside the field.
 */
@Composable
fun ComposeMessageInputFileAttachments(
    modifier: Modifier = Modifier,
    attachments: List<Attachment>,
    chatManager: ChatManager,
    onAttachmentRemoved: (Attachment) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .heightIn(max = 300.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(attachments) { attachment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComposeFileAttachmentImage(
                    attachment = attachment,
                    chatManager = chatManager
                )
                // The cancel icon passes its own attachment to onAttachmentRemoved, and the caller
                // removes it from the list it passes back in.
                Icon(
                    imageVector = Icons.Default.Cancel,
                    contentDescription = stringResource(id = R.string.stream_compose_cancel),
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable(onClick = { onAttachmentRemoved(attachment) }),
                    tint = ChatTheme.colors.textLowEmphasis
                )
            }
        }
    }
}


/**
 * Placeholder text shown by ComposeMessageInput while the input is empty.
 */
@Composable
fun ComposeMessageInputHint() {
    Text(
        text = stringResource(id = R.string.send_a_message),
        color = ChatTheme.colors.textLowEmphasis
    )
}

/**
 * Horizontal scrolling strip of thumbnails used when every pending attachment is an image. Each
 * thumbnail has its own cancel icon, as in the file list.
 */
@Composable
fun ComposeMessageInputImageAttachments(
    modifier: Modifier = Modifier,
    attachments: List<Attachment>,
    chatManager: ChatManager,
    onAttachmentRemoved: (Attachment) -> Unit
) {

    LazyRow(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
    ) {
        items(attachments) { attachment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComposeFileAttachmentImage(
                    attachment = attachment,
                    chatManager = chatManager
                )
                Icon(
                    imageVector = Icons.Default.Cancel,
                    contentDescription = stringResource(id = R.string.stream_compose_cancel),
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable(onClick = { onAttachmentRemoved(attachment) }),
                    tint = ChatTheme.colors.textLowEmphasis
                )
            }
        }
    }
}

/**
 * Banner above the input that names the active action and offers a cancel icon, which calls
 * onCancelAction.
 */
@Composable
internal fun ComposeMessageInputOptions(
    activeAction: MessageAction,
    onCancelAction: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val isReply = activeAction is Reply

        // Only Reply gets the quote icon and label. Any other action, such as Edit, gets the edit
        // icon and the edit label.
        val icon = if (isReply) {
            rememberVectorPainter(image = Icons.Default.FormatQuote)
        } else {
            painterResource(id = R.drawable.ic_edit)
        }

        val labelText = if (isReply) {
            stringResource(id = R.string.stream_chat_quote_message)
        } else {
            stringResource(id = R.string.stream_compose_edit_message)
        }

        Icon(
            modifier = Modifier.padding(4.dp),
            painter = icon,
            contentDescription = null,
            tint = ChatTheme.colors.textLowEmphasis
        )

        Text(
            text = labelText,
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold
        )

        Icon(
            imageVector = Icons.Default.Cancel,
            contentDescription = stringResource(id = R.string.stream_compose_cancel),
            modifier = Modifier
                .padding(4.dp)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = ripple(bounded = false),
                    onClick = onCancelAction.debounce()
                ),
            tint = ChatTheme.colors.textLowEmphasis
        )
    }
}

@Composable
fun ComposeMessageInputRow(
    modifier: Modifier = Modifier,
    inputText: String,
    attachments: List<Attachment>,
    action: MessageAction?,
    chatViewModel: ChatViewModel,
    composerViewModel: MessageComposerViewModel,
    onSendMessage: (String, List<Attachment>) -> Unit,
    onAlsoSendToChannel: (Boolean) -> Unit,
    onCancelAction: () -> Unit,
    alsoSendToChannel: Boolean = true,
    integrations: @Composable RowScope.() -> Unit,
    input: @Composable RowScope.() -> Unit,
    ) {

    // Composer bar: an elevated surface holding the optional action banner, then one
    // bottom-aligned row with the integrations, the input and the send button.
    Surface(
        modifier = modifier,
        color = ChatTheme.colors.barsBackground,
        elevation = 4.dp,
    ) {

        Column(
            modifier = Modifier.padding(vertical = 6.dp),
        ) {

            if (action != null) {
                ComposeMessageInputOptions(
                    activeAction = action,
                    onCancelAction = onCancelAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 8.dp,
                            bottom = 6.dp
                        ),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The integrations slot is drawn only when alsoSendToChannel is true, which is the
                // default.
                if (alsoSendToChannel)
                    integrations()
                input()

                // canAttemptSend requires the text to fit maxMessageLength. Empty text is accepted
                // only with attachments; for example, with a limit of 5000, "" plus one attachment
                // passes, "" alone fails, and 5001 characters fail whether or not there are
                // attachments.
                val maxMessageLength = chatViewModel.team.config.maxMessageLength
                // Empty text may be sent when there are attachments
                val canAttemptSend = if (inputText.length in 0..maxMessageLength && attachments.isNotEmpty()) {
                    true
                } else {
                    inputText.length in 1..maxMessageLength
                }

                // Shows the ready icon when sending is possible; otherwise it shows a disabled
                // icon chosen by the dark-mode check.
                val iconId = if (canAttemptSend) {
                    R.drawable.ic_send_ready
                } else {
                    if (ChatColors.isDarkModeActive()) {
                        R.drawable.ic_send_dark
                    } else {
                        R.drawable.ic_send_light
                    }
                }

                // Holds the angle that the rotate modifier reads, so each animation frame written
                // here redraws the button.
                var rotateSendButton by remember {
                    mutableStateOf(0f)
                }

                // Remembered once, starting at 0, so the animation keeps its position across
                // recompositions.
                val rotation = remember {
                    Animatable(initialValue = rotateSendButton)
                }

                // Restarts whenever canAttemptSend flips. It spins to 360 when sending becomes
                // possible and back to 0 when it does not, and since both angles look the same,
                // each change shows as one full turn. A flip mid-animation cancels the running
                // effect and starts again from the current angle.
                LaunchedEffect(key1 = canAttemptSend) {
                    rotation.animateTo(if (canAttemptSend) 360f else 0f) {
                        rotateSendButton = value
                    }
                }

                // Disabled when sending is not possible, and the click also re-checks
                // canAttemptSend. A tap passes the text and attachments from this composition to
                // onSendMessage.
                IconButton(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(rotateSendButton),
                    onClick = {
                        if (canAttemptSend) {
                            onSendMessage(inputText, attachments)
                        }
                    }.debounce(),
                    enabled = canAttemptSend,
                ) {
                    Icon(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
