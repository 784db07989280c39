package com.fentevia.healthcoach.messaging.chat

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.core.util.PatternsCompat
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.ChatReactionType
import com.fentevia.healthcoach.messaging.model.ChatShapes
import com.fentevia.healthcoach.messaging.model.ChatTypography
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.timestamp
import com.fentevia.healthcoach.messaging.model.isCoach
import com.fentevia.healthcoach.messaging.model.isDeleted
import com.fentevia.healthcoach.messaging.model.isEphemeralGiphy
import com.fentevia.healthcoach.messaging.model.isUploading
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.state.messages.list.MessageFocused
import io.getstream.chat.android.compose.state.messages.list.MessageItemGroupPosition
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
import io.getstream.chat.android.compose.ui.components.Timestamp
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.components.messages.UploadingFooter
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import kotlinx.coroutines.launch

/**
 * Highlight fade-out animation duration.
 */
public const val HIGHLIGHT_FADE_OUT_DURATION_MILLIS: Int = 1000

/**
 * Outer padding of the message container.
 */
public val CONTAINER_PADDING: Dp = 12.dp

/**
 * Padding for the items within the container.
 */
public val ITEM_PADDING: Dp = 4.dp

/**
 * Start offset of the reactions.
 */
public val REACTIONS_START: Dp = 24.dp

/**
 * Vertical offset of the reactions.
 */
public val REACTIONS_VERTICAL_DIP: Dp = 8.dp

/**
 * Offset for scrolling.
 */
public val EXTRA_SCROLL_OFFSET: Dp = 100.dp

/**
 * Container of a message in the list.
 *
 * This composable holds the message bubble, the avatar, the message reactions and the footer content,
 * arranged by [composeMessageContainerConstraints] in a [ConstraintLayout].
 *
 * @param currentListState The state of the list if we need to manipulate it.
 * @param listViewModel The view model that handles the list displaying logic.
 * @param messageItem includes all the information we need to show the message in the list.
 * @param isInThread Whether the container uses the item padding instead of the container padding at the bottom.
 * @param showReactions Whether or not to show the reactions associated with the message.
 * @param onGiphyActionClick Handler for click actions related to Giphy attachments.
 * @param onMessageLongClick Handler when the message is long pressed.
 * @param onMessageClick Handler when the message is pressed.
 * @param onThreadClick Handler when a reply or a message with thread participants is clicked.
 * @param onImagePreviewResult Handler when the user selects an action in the message's image
 * preview.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
@Composable
public fun ComposeMessageContainer(
    currentListState: LazyListState,
    listViewModel: MessageListViewModel,
    messageItem: MessageItemState,
    isInThread: Boolean,
    showReactions: Boolean,
    onGiphyActionClick: (GiphyAction) -> Unit = {},
    onMessageLongClick: (Message) -> Unit = {},
    onMessageClick: (Message) -> Unit = {},
    onThreadClick: (Message) -> Unit = {},
    onImagePreviewResult: (ImagePreviewResult?) -> Unit,
) {
    val (message, groupPosition, parentMessageId, isMine, focusState, isMessageInThread, user) = messageItem

    val alignment = ChatTheme.messageAlignmentProvider.provideMessageAlignment(messageItem)

    // Check if the message is ephemeral and contains a giphy
    val isEphemeralGiphy = message.isEphemeralGiphy

    val isDeletedMessage = message.isDeleted
    val isReply = message.parentId != null
    val hasParticipants = message.threadParticipants.isNotEmpty()

    val isNotInThread = !isMessageInThread
    val isFocused = focusState is MessageFocused

    // The highlight fades in over 300ms when focused and fades back to the app background over
    // HIGHLIGHT_FADE_OUT_DURATION_MILLIS.
    val highlightedColor =
        if (isFocused) ChatTheme.colors.highlight else ChatTheme.colors.appBackground
    val backgroundColor by animateColorAsState(
        highlightedColor,
        tween(
            durationMillis = if (isFocused) 300 else HIGHLIGHT_FADE_OUT_DURATION_MILLIS,
        ),
    )

    // Deleted messages get no click or long-click handling at all.
    val clickableModifier = if (isDeletedMessage) Modifier else {
        val interactionSource = remember { MutableInteractionSource() }

        // The label is only for accessibility. Messages shown inside a thread get none.
        val clickListenerLabel = when {
            isNotInThread && isReply -> stringResource(R.string.stream_chat_view_original_message)
            isNotInThread && hasParticipants -> stringResource(R.string.stream_compose_reply_to_message)
            else -> null
        }

        Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = clickListenerLabel,
            role = Role.Button,
            onLongClickLabel = stringResource(R.string.stream_chat_more_info),
            onLongClick = { onMessageLongClick(message) },
            onClick = debounce {
                // allow click actions for replies and messages with thread participants
                if (isReply || hasParticipants) {
                    onThreadClick(message)
                }
            },
        )
    }

    // Box which holds the highlighted background color
    Box(
        modifier = clickableModifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor),
        contentAlignment = alignment.itemAlignment,
    ) {
        val reactionsIconFactory = ChatTheme.reactionIconFactory
        val reactions = message.ownReactions
        val counts = message.reactionCounts

        val shouldShowReactions =
            showReactions && counts.isNotEmpty() && !isDeletedMessage
        // Keeps only reaction types the icon factory supports, sorted by
        // ChatReactionType.comparator. A type is shown as selected when the user has an own
        // reaction of that type. If no type is supported the list is empty, so hasReactions is
        // false and no reaction slot is laid out.
        val reactionOptionList = if (shouldShowReactions) {
            counts.filterKeys { type -> reactionsIconFactory.isReactionSupported(type) }
                .takeIf { it.isNotEmpty() }
                ?.map { it.key }
                ?.sortedWith(ChatReactionType.comparator)
                ?.map {
                    val isSelected = reactions.any { reaction ->
                        reaction.type == it
                    }
                    val icon = reactionsIconFactory.createReactionIcon(it)
                    val painter = icon.getPainter(isSelected)
                    ReactionOptionItemState(painter, it)
                } ?: emptyList()
        } else {
            emptyList()
        }

        val hasReactions = reactionOptionList.isNotEmpty()
        val hasMessageText = message.text.isNotEmpty()
        // Attachments count only if some theme attachment factory can handle them. Unhandled
        // attachments leave no bubble space.
        val hasAttachments =
            ChatTheme.attachmentFactories.any { it.canHandle(message.attachments) }
        /**
         * Depending on whether or not the message has text/attachments,
         * the container is laid out with or without the bubble.
         */
        val needsFooterSpace = hasMessageText || hasAttachments || isDeletedMessage

        // Inside a thread the bottom padding shrinks from 12dp to 4dp, so consecutive items sit
        // closer.
        val padding = Modifier.padding(
            start = CONTAINER_PADDING,
            top = ITEM_PADDING,
            end = CONTAINER_PADDING,
            bottom = if (isInThread) ITEM_PADDING else CONTAINER_PADDING,
        )

        // isCoach is always false here, so reactions on other users' messages are start-aligned
        // with the 24dp offset.
        val constraints = composeMessageContainerConstraints(
            hasReactions,
            needsFooterSpace,
            isMine,
            false,
        )

        ConstraintLayout(
            constraintSet = constraints,
            modifier = padding,
        ) {
            // Each child's layoutId must match a ref created in
            // composeMessageContainerConstraints, or it gets no position from the ConstraintSet.
            if (hasReactions) {
                ComposeMessageReactions(
                    modifier = Modifier.layoutId(ChatConstants.ViewRef.Reactions),
                    isMine = isMine,
                    reactions = reactionOptionList,
                )
            }

            // Own messages have no avatar. The constraints for isMine never reference avatarRef.
            if (!isMine) {
                ComposeMessageAvatar(
                    modifier = Modifier.layoutId(ChatConstants.ViewRef.Avatar),
                    groupPosition = groupPosition,
                    user = message.user,
                )
            }

            if (needsFooterSpace) {
                ComposeMessageBubble(
                    modifier = Modifier.layoutId(ChatConstants.ViewRef.Bubble),
                    shape = if (isMine) ChatTheme.shapes.myMessageBubble else ChatTheme.shapes.otherMessageBubble,
                    color = if (isMine) {
                        ChatColors.instance.bubbleColorMine
                    } else {
                        ChatColors.instance.bubbleColorOther
                    },
                ) {
                    Column {
                        // A deleted message shows only the deleted notice, with no attachments or
                        // text.
                        if (isDeletedMessage) {
                            ComposeDeletedMessageContent()
                        } else {
                            ComposeMessageAttachments(
                                messageItem = messageItem,
                                onImagePreviewResult = onImagePreviewResult,
                            )

                            if (hasMessageText) {
                                ComposeDefaultMessageContent(
                                    currentListState = currentListState,
                                    listViewModel = listViewModel,
                                    messageItem = messageItem,
                                )
                            }
                        }
                    }
                }
            }

            // Ephemeral giphy messages get no footer column.
            if (!isEphemeralGiphy) {
                Column(
                    modifier = Modifier.layoutId(ChatConstants.ViewRef.Footer),
                ) {
                    ComposeMessageItemFooterContent(
                        messageItem = messageItem,
                        showInlineMetaData = false,
                    )
                }
            }
        }
    }
}

/**
 * Regular message content: the quoted message, if any, and the text sent by the user.
 *
 * @param modifier Modifier for styling.
 * @param currentListState The state of the list if we need to manipulate it.
 * @param listViewModel The view model that handles the list displaying logic.
 * @param messageItem Input class needed for the message content that should be shown.
 * @param maxLines Number of lines that should show in the message.
 */
@Composable
public fun ComposeDefaultMessageContent(
    modifier: Modifier = Modifier,
    currentListState: LazyListState,
    listViewModel: MessageListViewModel,
    messageItem: MessageItemState,
    maxLines: Int = Int.MAX_VALUE,
) {
    val message = messageItem.message
    val quotedContent = message.replyTo
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (quotedContent != null) {
            ComposeQuotedMessage(
                modifier = Modifier.padding(8.dp),
                currentListState = currentListState,
                message = quotedContent,
            )
        }

        ComposeMessageText(
            currentListState = currentListState,
            message = message,
            maxLines = maxLines,
        )
    }
}

/**
 * The content shown in place of a deleted message.
 *
 * @param modifier Modifier for styling.
 */
@Composable
public fun ComposeDeletedMessageContent(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        text = stringResource(id = R.string.stream_compose_message_deleted),
        color = ChatTheme.colors.textLowEmphasis,
        style = ChatTheme.typography.footnoteItalic,
    )
}

/**
 * The text of a given message. Links are clickable, and text longer than [maxLines] gets
 * a button that expands it.
 *
 * @param modifier Modifier for styling.
 * @param currentListState The state of the list if we need to manipulate it.
 * @param message The message whose text is shown.
 * @param maxLines The max number of lines to show before the text is expanded.
 * @param isCompact Whether to use a smaller top padding.
 */
@Composable
public fun ComposeMessageText(
    modifier: Modifier = Modifier,
    currentListState: LazyListState,
    message: Message,
    maxLines: Int = Int.MAX_VALUE,
    isCompact: Boolean = false,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    val textStyle = ChatTheme.typography.body

    val messageText = buildAnnotatedMessageText(message)
    // Only annotations overlapping this range are returned. An empty list means plain Text is used
    // and no link click handling is attached.
    val linksList = messageText.getStringAnnotations(0, messageText.lastIndex)

    // Held outside the Box so the overflow check can read the last layout on the next composition.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val coroutineScope = rememberCoroutineScope()

    Box(
        contentAlignment = Alignment.BottomEnd,
    ) {
        var visibleItemInfo by remember { mutableStateOf<LazyListItemInfo?>(null) }
        var isCollapsed by remember { mutableStateOf(true) }

        // The text counts as overflown only when layout stopped at exactly maxLines and the height
        // was cut. With the default of Int.MAX_VALUE this is never true, so the expand button
        // appears only for callers that pass a limit. Until the first layout, textLayoutResult is
        // null and this is false.
        val isMessageOverflown = textLayoutResult?.let { result ->
            result.lineCount == maxLines && result.didOverflowHeight
        } ?: false

        val lineCount = if (isCollapsed) {
            maxLines
        } else {
            Int.MAX_VALUE
        }

        // Height reserved under collapsed text so the expand button doesn't cover the last line.
        // It is also the icon size. For a 16sp body font at font scale 1 this is 16dp × 1.75 =
        // 28dp.
        val resizeShelfHeight = with(density) { textStyle.fontSize.toDp() * 1.75f }
        val textPadding = modifier.padding(
            start = 16.dp,
            top = if (isCompact) 2.dp else 8.dp,
            end = 16.dp,
            bottom = if (isCollapsed && isMessageOverflown) resizeShelfHeight else 8.dp,
        )
        if (linksList.isEmpty()) {
            Text(
                text = messageText,
                modifier = textPadding,
                overflow = TextOverflow.Ellipsis,
                maxLines = lineCount,
                onTextLayout = {
                    textLayoutResult = it
                },
                style = textStyle,
            )
        } else {
            ClickableText(
                text = messageText,
                modifier = textPadding,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = lineCount,
                onTextLayout = {
                    textLayoutResult = it
                },
                onClick = { offset ->
                    linksList
                        .firstOrNull { item ->
                            offset in item.start until item.end
                        }
                        ?.item
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                },
            )
        }

        if (isCollapsed && isMessageOverflown) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(end = 4.dp, bottom = 4.dp)
                    .border(
                        width = 1.dp,
                        color = ChatColors.instance.infoColor,
                        shape = ChatShapes.expandButton,
                    )
                    .background(
                        color = ChatTheme.colors.barsBackground,
                        shape = ChatShapes.expandButton,
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = debounce {
                            // Expanding is one-way: nothing sets isCollapsed back to true while
                            // this composition lives. The item is looked up by message.id among
                            // the items visible right now. If the message isn't visible, this is
                            // null and no scroll happens.
                            isCollapsed = false
                            visibleItemInfo = currentListState.layoutInfo.visibleItemsInfo
                                .firstOrNull { it.key == message.id }
                        },
                    ),
            ) {
                Icon(
                    imageVector = Icons.Default.OpenInFull,
                    contentDescription = stringResource(id = R.string.expand),
                    modifier = Modifier
                        .size(resizeShelfHeight)
                        .padding(4.dp),
                    tint = ChatColors.instance.infoColor,
                )
            }
        }

        // Scrolls to the expanded message.
        LaunchedEffect(visibleItemInfo) {
            // Runs whenever visibleItemInfo changes. It is null on first composition, so the list
            // only scrolls after the expand button is tapped. The index comes from the layout
            // captured at tap time.
            visibleItemInfo?.let { info ->
                coroutineScope.launch {
                    currentListState.scrollToItem(
                        index = info.index,
                        scrollOffset = with(density) { EXTRA_SCROLL_OFFSET.roundToPx() },
                    )
                }
            }
        }
    }
}

/**
 * Header naming the author of the message that was replied to.
 *
 * @param parentId The id of the message that was replied to.
 * @param listViewModel The view model that handles the list displaying logic.
 */
@Composable
public fun ComposeMessageHeader(
    parentId: String,
    listViewModel: MessageListViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    var parentMessage by remember { mutableStateOf<Message?>(null) }

    // Keyed on parentId, so the parent message is fetched again only when the id changes. The
    // result is applied only on success. Until then, or after a failure, parentMessage stays null
    // and the generic reply header is shown.
    LaunchedEffect(parentId) {
        coroutineScope.launch {
            val result = listViewModel.chatClient.getMessage(parentId).await()
            if (result.isSuccess) {
                parentMessage = result.data()
            }
        }
    }

    val user = parentMessage?.user
    // Three cases: the author is unknown (not loaded yet, or the fetch failed), the author is the
    // current user, or the author is someone else, named by display name.
    val headerText = if (user?.id == null) {
        stringResource(R.string.stream_compose_reply)
    } else if (user.id == listViewModel.chatClient.getCurrentUser()?.id) {
        stringResource(R.string.chat_replied_to_you)
    } else {
        stringResource(R.string.chat_replied_to_other, user.displayName)
    }
    Text(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
        ),
        text = headerText,
        color = ChatTheme.colors.textLowEmphasis,
        style = ChatTheme.typography.footnote,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The footer content of the message: the upload state, the visibility notice of a deleted message
 * or the regular footer, followed by a spacer depending on the group position.
 *
 * @param messageItem The message item to show the footer for.
 * @param showInlineMetaData If we are showing the metadata inside the bubble or not.
 */
@Composable
public fun ColumnScope.ComposeMessageItemFooterContent(
    messageItem: MessageItemState,
    showInlineMetaData: Boolean,
) {
    with(messageItem) {
        when {
            // Order matters: an uploading message always shows the upload footer. A deleted
            // message shows the visibility notice only to its owner; for other users only the
            // spacer follows.
            message.isUploading -> {
                UploadingFooter(
                    message = message,
                    modifier = Modifier.align(Alignment.End),
                )
            }

            message.isDeleted && isMine -> {
                ComposeOwnedMessageVisibilityContent(message = message)
            }

            !message.isDeleted -> {
                ComposeMessageFooter(messageItem, showInlineMetaData)
            }
        }

        // 4dp after the last or only message of a group, and 2dp between messages inside a group.
        Spacer(
            modifier = Modifier.size(
                if (groupPosition == MessageItemGroupPosition.None ||
                    groupPosition == MessageItemGroupPosition.Bottom
                ) {
                    4.dp
                } else {
                    2.dp
                },
            ),
        )
    }
}

/**
 * The reaction bar that shows what reactions the message has.
 *
 * @param modifier Modifier for styling.
 * @param isMine If the message was sent by us or not.
 * @param reactions The reactions to show.
 */
@Composable
public fun ComposeMessageReactions(
    modifier: Modifier = Modifier,
    isMine: Boolean,
    reactions: List<ReactionOptionItemState>,
) {
    val bubbleShape = RoundedCornerShape(16.dp)

    val bubbleBorder = BorderStroke(1.dp, ChatTheme.colors.appBackground)

    val color = if (isMine) ChatColors.instance.bubbleColorMine else ChatColors.instance.bubbleColorOther
    Surface(
        modifier = modifier,
        shape = bubbleShape,
        color = color,
        border = bubbleBorder,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            reactions.forEach {
                Image(
                    painter = it.painter,
                    contentDescription = it.type,
                    modifier = Modifier
                        .size(20.dp)
                        .padding(2.dp),
                )
            }
        }
    }
}

/**
 * Shows a message thread footer when a message is being used as a thread head.
 *
 * @param modifier Modifier for styling.
 * @param messageAlignment If the message is shown on the left or right side.
 * @param participants All the participants in the thread.
 * @param text The text shown next to the thread participants.
 */
@Composable
public fun ComposeMessageThreadFooter(
    modifier: Modifier = Modifier,
    messageAlignment: MessageAlignment,
    participants: List<User>,
    text: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.padding(top = 4.dp),
    ) {
        // Participants go before the text for start-aligned messages and after it for end-aligned
        // ones. An empty list shows only the text.
        if (messageAlignment == MessageAlignment.Start && participants.isNotEmpty()) {
            ComposeThreadParticipants(
                modifier = Modifier.padding(end = 4.dp),
                alignment = messageAlignment,
                participants = participants,
            )
        }

        Text(
            text = text,
            color = ChatColors.instance.infoColor,
            style = ChatTheme.typography.footnoteBold,
        )

        if (messageAlignment == MessageAlignment.End && participants.isNotEmpty()) {
            ComposeThreadParticipants(
                modifier = Modifier.padding(start = 4.dp),
                alignment = messageAlignment,
                participants = participants,
            )
        }
    }
}

/**
 * Shows the user avatar for the last message of a group, or an empty space otherwise.
 * Coaches get an extra badge.
 *
 * @param modifier Modifier for styling.
 * @param avatarSize Size of the avatar.
 * @param textStyle Style of the initials.
 * @param groupPosition The position of the message in the group.
 * @param user The user that sent the message.
 */
@Composable
public fun ComposeMessageAvatar(
    modifier: Modifier = Modifier,
    avatarSize: Dp = 31.dp,
    textStyle: TextStyle = ChatTheme.typography.title3Bold,
    groupPosition: MessageItemGroupPosition? = MessageItemGroupPosition.None,
    user: User,
) {
    // The avatar is drawn only for the last message of a group or a standalone one. Other
    // positions, including null, get a Spacer with the same modifier so the layout ref still
    // exists.
    when (groupPosition) {
        MessageItemGroupPosition.Bottom, MessageItemGroupPosition.None -> {
            val avatarShape = ChatShapes.streamShapes.avatar
            val fillColor = ChatColors.instance.avatarFillColor
            Box(
                modifier = modifier.size(avatarSize),
                contentAlignment = Alignment.BottomEnd,
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    shape = avatarShape,
                    color = fillColor,
                    border = BorderStroke(
                        Dp.Hairline,
                        when {
                            // A blank image wins over the coach check, so a coach without an image
                            // gets the initials outline.
                            user.image.isBlank() -> ChatColors.instance.avatarOutlineColorInitials
                            user.isCoach -> ChatColors.instance.avatarOutlineColorCoach
                            else -> ChatColors.instance.avatarOutlineColor
                        },
                    ),
                ) {
                    UserAvatar(
                        user = user,
                        modifier = Modifier.fillMaxSize(),
                        textStyle = textStyle,
                        showOnlineIndicator = false,
                    )
                }
                // The coach badge is 40% of the avatar, 12.4dp for the default 31dp. It is drawn
                // after the avatar, so it sits on top in the bottom-end corner.
                if (user.isCoach) {
                    Surface(
                        modifier = Modifier.size(avatarSize * 0.4f),
                        shape = avatarShape,
                        color = fillColor,
                        border = BorderStroke(
                            Dp.Hairline,
                            ChatColors.instance.avatarOutlineColorCoach,
                        ),
                        content = {},
                    )
                }
            }
        }

        else -> Spacer(modifier = modifier)
    }
}

/**
 * The scaffolding for a message bubble.
 *
 * @param modifier Style modifier
 * @param shape Shape of the message bubble
 * @param color Color of the message bubble
 * @param border Defines the border of the message bubble
 * @param content The content that should be shown within the message bubble
 */
@Composable
public fun ComposeMessageBubble(
    modifier: Modifier = Modifier,
    shape: Shape,
    color: Color,
    border: BorderStroke? = BorderStroke(Dp.Hairline, ChatTheme.colors.borders),
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        border = border,
    ) {
        content()
    }
}

/**
 * Generates an annotated message text, by detecting any URL's in the message and highlighting them.
 */
@Composable
public fun buildAnnotatedMessageText(
    message: Message,
): AnnotatedString {
    val text = message.text
    val messageSpanBuilder = AnnotatedString.Builder()
    messageSpanBuilder.append(text)
    val style = ChatTheme.typography.body
    // Base colour over the whole text first. URL spans added afterwards draw on top of it for
    // their ranges.
    messageSpanBuilder.addStyle(
        SpanStyle(
            color = ChatTheme.colors.textHighEmphasis,
            fontStyle = style.fontStyle,
        ),
        0,
        text.length,
    )

    val matcher = PatternsCompat.AUTOLINK_WEB_URL.matcher(text)

    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        messageSpanBuilder.addStyle(
            SpanStyle(
                color = ChatTheme.colors.primaryAccent,
                textDecoration = TextDecoration.Underline,
            ),
            start,
            end,
        )

        // After a successful find(), group 0 is the whole match and is never null.
        var url = requireNotNull(matcher.group(0))
        // The check uses case-sensitive startsWith. A match with none of the known schemes gets
        // the first scheme prepended, so the annotation holds an openable URL while the visible
        // text stays as typed.
        if (ChatConstants.URL_SCHEMES.none { scheme -> url.startsWith(scheme) }) {
            // no known scheme: prefix the default one
            url = ChatConstants.URL_SCHEMES[0] + url
        }

        // Tagged "URL" over the same range as the link style. ComposeMessageText reads these
        // annotations to decide between plain and clickable text and to find the tapped link.
        messageSpanBuilder.addStringAnnotation(
            "URL",
            url,
            start,
            end,
        )
    }

    return messageSpanBuilder.toAnnotatedString()
}

/**
 * Creates a [ConstraintSet] depending on the message parameters.
 *
 * @param hasReactions If the message has any reaction or not.
 * @param showFooterSpace If the message bubble is laid out above the footer.
 * @param isMine If the message was sent by the current user.
 * @param isCoach Whether the reactions are aligned to the end of their anchor.
 */
@Composable
public fun composeMessageContainerConstraints(
    hasReactions: Boolean,
    showFooterSpace: Boolean,
    isMine: Boolean,
    isCoach: Boolean,
): ConstraintSet {
    // Only the description lambda is remembered, keyed on all four flags. A new ConstraintSet
    // wraps it on every call.
    val description: ConstraintSetScope.() -> Unit =
        remember(showFooterSpace, hasReactions, isMine, isCoach) {
            {
                val reactionsRef = createRefFor(ChatConstants.ViewRef.Reactions)
                val avatarRef = createRefFor(ChatConstants.ViewRef.Avatar)
                val messageContainerRef = createRefFor(ChatConstants.ViewRef.Bubble)
                val messageFooterRef = createRefFor(ChatConstants.ViewRef.Footer)
                // With a bubble, the bubble sits between reactions (or the top) and the footer,
                // and the avatar is bottom-aligned to the bubble. Without a bubble, the avatar and
                // reactions anchor to the footer instead.
                if (showFooterSpace) {
                    if (hasReactions) {
                        if (isMine) {
                            constrain(reactionsRef) {
                                top.linkTo(parent.top)
                                end.linkTo(messageContainerRef.end)
                            }
                            constrain(messageContainerRef) {
                                top.linkTo(reactionsRef.bottom)
                                bottom.linkTo(messageFooterRef.top)
                                end.linkTo(parent.end)
                            }
                            constrain(messageFooterRef) {
                                top.linkTo(messageContainerRef.bottom)
                                end.linkTo(messageContainerRef.end)
                            }
                        } else {
                            constrain(reactionsRef) {
                                top.linkTo(parent.top)
                                // Reactions go to the end of their anchor when isCoach is true.
                                // Otherwise they sit REACTIONS_START (24dp) in from its start.
                                if (isCoach) {
                                    end.linkTo(messageContainerRef.end)
                                } else {
                                    start.linkTo(messageContainerRef.start, margin = REACTIONS_START)
                                }
                            }
                            constrain(avatarRef) {
                                bottom.linkTo(messageContainerRef.bottom)
                                start.linkTo(parent.start)
                            }
                            constrain(messageContainerRef) {
                                top.linkTo(reactionsRef.bottom)
                                bottom.linkTo(messageFooterRef.top)
                                start.linkTo(avatarRef.end, margin = ITEM_PADDING)
                            }
                            constrain(messageFooterRef) {
                                top.linkTo(messageContainerRef.bottom)
                                start.linkTo(messageContainerRef.start)
                            }
                        }
                    } else if (isMine) {
                        constrain(messageContainerRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(messageFooterRef.top)
                            end.linkTo(parent.end)
                        }
                        constrain(messageFooterRef) {
                            top.linkTo(messageContainerRef.bottom)
                            end.linkTo(messageContainerRef.end)
                        }
                    } else {
                        constrain(avatarRef) {
                            bottom.linkTo(messageContainerRef.bottom)
                            start.linkTo(parent.start)
                        }
                        constrain(messageContainerRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(messageFooterRef.top)
                            start.linkTo(avatarRef.end, margin = ITEM_PADDING)
                        }
                        constrain(messageFooterRef) {
                            top.linkTo(messageContainerRef.bottom)
                            start.linkTo(messageContainerRef.start)
                        }
                    }
                } else if (hasReactions) {
                    if (isMine) {
                        constrain(reactionsRef) {
                            top.linkTo(parent.top)
                            end.linkTo(messageFooterRef.end)
                        }
                        constrain(messageFooterRef) {
                            top.linkTo(reactionsRef.bottom)
                            end.linkTo(parent.end)
                        }
                    } else {
                        constrain(reactionsRef) {
                            top.linkTo(parent.top)
                            if (isCoach) {
                                end.linkTo(avatarRef.end)
                            } else {
                                start.linkTo(avatarRef.start, margin = REACTIONS_START)
                            }
                        }
                        constrain(avatarRef) {
                            top.linkTo(reactionsRef.bottom)
                            bottom.linkTo(messageFooterRef.bottom)
                            start.linkTo(parent.start)
                        }
                        constrain(messageFooterRef) {
                            start.linkTo(avatarRef.end, margin = ITEM_PADDING)
                            bottom.linkTo(parent.bottom)
                        }
                    }
                } else if (isMine) {
                    constrain(messageFooterRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                } else {
                    constrain(avatarRef) {
                        bottom.linkTo(messageFooterRef.bottom)
                        start.linkTo(parent.start)
                    }
                    constrain(messageFooterRef) {
                        top.linkTo(parent.top)
                        start.linkTo(avatarRef.end, margin = ITEM_PADDING)
                    }
                }
            }
        }
    return ConstraintSet(description)
}

/**
 * The footer of a message: the thread footer for replies and thread heads, followed by the
 * sender name and the timestamp unless the metadata is shown inline.
 *
 * @param messageItem The message item to show the footer for.
 * @param showInlineMetaData If we are showing the metadata inside the bubble or not.
 */
@Composable
internal fun ComposeMessageFooter(
    messageItem: MessageItemState,
    showInlineMetaData: Boolean = false,
) {
    val message = messageItem.message
    val isReply = message.parentId != null
    val hasParticipants = message.threadParticipants.isNotEmpty()
    val isNotInThread = !messageItem.isInThread

    // A reply outside a thread links back to the original thread. A thread head shows its reply
    // count. Inside a thread neither footer is shown.
    if (isNotInThread && isReply) {
        ComposeMessageThreadFooter(
            messageAlignment = ChatTheme.messageAlignmentProvider.provideMessageAlignment(messageItem),
            participants = message.threadParticipants,
            text = stringResource(R.string.chat_view_original_thread),
        )
    } else if (isNotInThread && hasParticipants) {
        val messageAlignment =
            ChatTheme.messageAlignmentProvider.provideMessageAlignment(messageItem)
        val participants = message.threadParticipants
        // replyCount is both the plural selector and the format argument.
        val text = LocalContext.current.resources.getQuantityString(
            R.plurals.chat_message_list_thread_footnote,
            message.replyCount,
            message.replyCount,
        )
        ComposeMessageThreadFooter(
            messageAlignment = messageAlignment,
            participants = participants,
            text = text,
        )
    }

    if (!showInlineMetaData) {
        Row(
            modifier = Modifier.padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The sender name is shown only for messages that are neither marked as mine nor from
            // the current user.
            if (!messageItem.isMine && messageItem.currentUser?.id != message.user.id) {
                Text(
                    text = message.user.displayName,
                    modifier = Modifier.padding(end = 8.dp),
                    color = ChatTheme.colors.textLowEmphasis,
                    style = ChatTheme.typography.footnote,
                )
            }

            // Falls back to the local creation time when createdAt is null.
            Timestamp(
                date = message.createdAt ?: message.createdLocallyAt,
            )
        }
    }
}

/**
 * Indicator that shows that a message is only visible to the owner of the message.
 *
 * @param message The message the indicator is shown for.
 * @param modifier Modifier for styling.
 */
@Composable
public fun ComposeOwnedMessageVisibilityContent(
    message: Message,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(top = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val textStyle = ChatTheme.typography.footnote
        // The icon is 1.25× the footnote font size so it lines up with the text.
        val iconHeight = with(LocalDensity.current) { textStyle.fontSize.toDp() * 1.25f }

        Icon(
            imageVector = Icons.Default.RemoveRedEye,
            contentDescription = null,
            modifier = Modifier.size(iconHeight),
        )

        Text(
            text = stringResource(id = R.string.stream_compose_only_visible_to_you),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = ChatTheme.colors.textHighEmphasis,
            style = textStyle,
        )

        Timestamp(date = message.timestamp)
    }
}

/**
 * Quoted reply's content.
 *
 * @param modifier Modifier for styling.
 * @param currentListState The state of the list if we need to manipulate it.
 * @param message The replied message.
 */
@Composable
public fun ComposeQuotedMessage(
    modifier: Modifier = Modifier,
    currentListState: LazyListState,
    message: Message,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        // No group position is passed, so the default None always draws the avatar.
        ComposeMessageAvatar(
            user = message.user,
        )

        Spacer(modifier = Modifier.size(8.dp))

        ComposeMessageBubble(
            shape = ChatTheme.shapes.otherMessageBubble,
            color = ChatTheme.colors.barsBackground,
            content = {
                Column {
                    // Wrapped as a standalone item with no image preview or giphy handlers passed.
                    ComposeMessageAttachments(
                        messageItem = MessageItemState(
                            message = message,
                            groupPosition = MessageItemGroupPosition.None,
                        ),
                    )

                    if (message.text.isNotEmpty()) {
                        // Quoted text is capped at 5 lines, which enables the expand button when
                        // it overflows.
                        ComposeMessageText(
                            currentListState = currentListState,
                            message = message,
                            maxLines = 5,
                            isCompact = false,
                        )
                    }
                }
            },
        )
    }
}

/**
 * A single row of overlapping thread participant avatars.
 *
 * @param modifier Modifier for styling.
 * @param alignment If the message is shown on the left or right side.
 * @param participants All the participants in the thread.
 * @param maxParticipants The max participants that should be shown.
 */
@Suppress("MagicNumber")
@Composable
public fun ComposeThreadParticipants(
    modifier: Modifier = Modifier,
    alignment: MessageAlignment,
    participants: List<User>,
    maxParticipants: Int = 4,
) {
    val avatarSize = ChatTheme.dimens.threadParticipantItemSize
    val isEndAligned = alignment == MessageAlignment.End
    val threadAlignment =
        if (isEndAligned) {
            Alignment.CenterEnd
        } else {
            Alignment.CenterStart
        }
    Box(
        modifier = modifier,
        contentAlignment = threadAlignment,
    ) {
        // Only the last maxParticipants users are shown. Each is shifted by half an avatar per
        // index; with a 24dp size the offsets are 0, 12, 24 and 36dp. Higher indices get a higher
        // zIndex, so later avatars draw on top.
        participants.takeLast(maxParticipants).forEachIndexed { index, user ->
            val cumulativeAvatarLength = avatarSize / 2 * index
            ComposeMessageAvatar(
                modifier = (
                    if (isEndAligned) {
                        Modifier.padding(end = cumulativeAvatarLength)
                    } else {
                        Modifier.padding(start = cumulativeAvatarLength)
                    }
                    ).zIndex((index + 1).toFloat()),
                avatarSize = avatarSize,
                textStyle = ChatTypography.microAvatarTextStyle,
                user = user,
            )
        }
    }
}
