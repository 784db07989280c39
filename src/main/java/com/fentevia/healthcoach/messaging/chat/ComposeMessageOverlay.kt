/*
 * Builds the actions offered for a long-pressed message and draws the overlay that shows them.
 * composeMessageOptions turns the team config, the message and the current user into an ordered
 * list of option states. ComposeMessageOverlay takes such a list with the selected message and
 * stacks three parts in a bottom-aligned column: an optional reaction picker, the message bubble
 * and an options panel. Taps on an option or a reaction are turned into message actions by small
 * handler objects built from onMessageAction. ComposeMessageReactionsOptionItem draws one tappable
 * reaction icon. Both builders need composition because they read string and painter resources.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fentevia.client.teams.Team
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatReactionType
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.isDeleted
import com.fentevia.healthcoach.messaging.model.isError
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.common.state.Copy
import io.getstream.chat.android.common.state.Delete
import io.getstream.chat.android.common.state.Flag
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.Reply
import io.getstream.chat.android.common.state.Resend
import io.getstream.chat.android.common.state.ThreadReply
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * The options a long-pressed message offers, in menu order. The team config decides which are on:
 * reply needs quoting, thread reply needs threads (and is not offered inside a thread), copy needs
 * text, flag is for other people's messages and delete for one's own; a message that failed to
 * send can be resent.
 */
@Composable
fun composeMessageOptions(
    paMessageState: Message,
    paCurrentUser: User?,
    paInThread: Boolean,
    paConfig: Team.Config,
): List<MessageOptionItemState> {
    // With no current user, isOwn is false, so resend and delete are never offered, and flag is
    // offered whenever flagging is enabled.
    val isOwn = paCurrentUser != null && paMessageState.user.id == paCurrentUser.id
    val options = mutableListOf<MessageOptionItemState>()

    // The order of these appends is the menu order. For example, take an own message that failed
    // to send, with text "hi", quoting, threads and delete enabled, outside a thread. It yields
    // Resend, Reply, Thread reply, Copy and Delete; flag is left out because the message is one's
    // own.
    if (isOwn && paMessageState.isError) {
        options += MessageOptionItemState(stringResource(R.string.stream_compose_resend_message), rememberVectorPainter(Icons.Default.Refresh), Resend(paMessageState))
    }
    if (paConfig.isQuoteEnabled) {
        options += MessageOptionItemState(stringResource(R.string.stream_compose_reply), rememberVectorPainter(Icons.Default.Reply), Reply(paMessageState))
    }
    if (paConfig.isThreadEnabled && !paInThread) {
        options += MessageOptionItemState(stringResource(R.string.stream_compose_thread_reply), rememberVectorPainter(Icons.Default.Forum), ThreadReply(paMessageState))
    }
    // Whitespace-only text counts as blank, so it gets no copy option.
    if (paMessageState.text.isNotBlank()) {
        options += MessageOptionItemState(stringResource(R.string.stream_compose_copy_message), rememberVectorPainter(Icons.Default.ContentCopy), Copy(paMessageState))
    }
    if (!isOwn && paConfig.isFlagEnabled) {
        options += MessageOptionItemState(stringResource(R.string.stream_compose_flag_message), rememberVectorPainter(Icons.Default.Flag), Flag(paMessageState))
    }
    // Only this option sets its own title and icon colours, and it uses a drawable resource rather
    // than a vector icon. Other options fall back to the theme colours in the overlay.
    if (isOwn && paConfig.isDeleteEnabled) {
        options += MessageOptionItemState(
            title = stringResource(R.string.stream_compose_delete_message),
            iconPainter = painterResource(R.drawable.stream_compose_ic_delete),
            action = Delete(paMessageState),
            titleColor = ChatTheme.colors.errorAccent,
            iconColor = ChatTheme.colors.errorAccent,
        )
    }
    // The list can be empty, for example for another user's message with every option disabled and
    // blank text. The overlay then draws no options panel.
    return options
}

/**
 * The selected message lifted over the blurred chat: the reaction picker above it (when reactions
 * are on), then the message, then its options. A tap outside them dismisses the overlay.
 */
@Composable
fun ComposeMessageOverlay(
    paModifier: Modifier,
    paListState: LazyListState,
    paMsgDetailListViewModel: MessageListViewModel,
    paOptions: List<MessageOptionItemState>,
    paSelectedMessage: Message,
    paOwnsMessage: Boolean,
    paInThread: Boolean,
    paReactionsEnabled: Boolean,
    paChatViewModel: ChatViewModel,
    onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    onMessageAction: (MessageAction) -> Unit,
    onDismissOverlay: () -> Unit,
) {
    // Collecting the user as state recomposes the overlay when it changes. The bubble content
    // receives it as currentUser.
    val user by paMsgDetailListViewModel.user.collectAsState()
    // The column's horizontal alignment puts the reactions, bubble and options at the end edge for
    // one's own messages and at the start edge otherwise.
    val horizontalAlignment = if (paOwnsMessage) Alignment.End else Alignment.Start

    // The backdrop fills the screen and has no indication, so a dismissing tap shows no ripple.
    // contentAlignment BottomCenter places the column at the bottom of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismissOverlay,
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // paModifier is applied to the content column, not to the backdrop, so the caller's
        // modifier moves or sizes only the content.
        Column(
            modifier = paModifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = horizontalAlignment,
        ) {
            if (paReactionsEnabled) {
                val iconFactory = ChatTheme.reactionIconFactory
                // Reactions are sorted by key with ChatReactionType.comparator: known types come
                // first in their declared order, then others by id. For example, keys "haha",
                // "wow" and "like" come out as like, haha, wow.
                val reactionOptions = iconFactory.createReactionIcons().entries
                    .sortedWith { first, second -> ChatReactionType.comparator.compare(first.key, second.key) }
                    .map { (type, icon) ->
                        val isSelected = paSelectedMessage.ownReactions.any { it.type == type }
                        // The selected painter is used when the user's own reactions already
                        // contain this type.
                        ReactionOptionItemState(icon.getPainter(isSelected), type)
                    }
                Surface(shape = RoundedCornerShape(24.dp), color = ChatTheme.colors.barsBackground, elevation = 2.dp) {
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        content = ComposeMessageReactionsOptionsRow(
                            reactionOptions,
                            ReactionOptionSelectionHandler(paSelectedMessage, onMessageAction),
                        ),
                    )
                }
                // This gap exists only when the picker is shown.
                Spacer(Modifier.height(8.dp))
            }

            // Shape and colour follow ownership, matching the alignment chosen above.
            ComposeMessageBubble(
                shape = if (paOwnsMessage) ChatTheme.shapes.myMessageBubble else ChatTheme.shapes.otherMessageBubble,
                color = if (paOwnsMessage) ChatColors.instance.bubbleColorMine else ChatColors.instance.bubbleColorOther,
            ) {
                // A fresh content object is built on each composition and invoked at once.
                // showDefaultContent checks isNotEmpty, while the copy option checks isNotBlank.
                // So text of only spaces shows default content but offers no copy.
                ComposeMessageOverlayContent(
                    isDeleted = paSelectedMessage.isDeleted,
                    model = paChatViewModel,
                    state = MessageItemState(
                        message = paSelectedMessage,
                        isMine = paOwnsMessage,
                        isInThread = paInThread,
                        currentUser = user,
                    ),
                    onImagePreviewResult = onImagePreviewResult,
                    showDefaultContent = paSelectedMessage.text.isNotEmpty(),
                    listState = paListState,
                    viewModel = paMsgDetailListViewModel,
                ).invoke()
            }

            // With an empty list, neither the spacer nor the panel is composed.
            if (paOptions.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Surface(shape = RoundedCornerShape(16.dp), color = ChatTheme.colors.barsBackground, elevation = 2.dp) {
                    // The panel has a fixed width of 240dp. Each row fills that width, so the
                    // whole row is tappable.
                    Column(Modifier.width(240.dp)) {
                        // One handler is created per composition and shared by every row.
                        val onOptionClick = MessageOptionClickHandler(onMessageAction)
                        paOptions.forEach { option ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(),
                                        onClick = { onOptionClick(option) },
                                    )
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = option.iconPainter,
                                    contentDescription = option.title,
                                    modifier = Modifier.size(20.dp),
                                    tint = if (option.iconColor.isSpecified) option.iconColor else ChatTheme.colors.textLowEmphasis,
                                )
                                Spacer(Modifier.width(12.dp))
                                Text(
                                    text = option.title,
                                    color = if (option.titleColor.isSpecified) option.titleColor else ChatTheme.colors.textHighEmphasis,
                                    style = ChatTheme.typography.body,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One reaction of the picker: its icon (the selected form when the user already reacted so), a tap
 * picks it.
 */
@Composable
fun ComposeMessageReactionsOptionItem(
    itemState: ReactionOptionItemState,
    onReactionOptionSelected: (ReactionOptionItemState) -> Unit,
) {
    // The tint is Unspecified so the painter keeps its own colours, which tell the selected form
    // from the unselected one. The clickable modifier comes after padding and size, so only the
    // 24dp icon area takes taps, not the 8dp padding. Its ripple is unbounded.
    Icon(
        painter = itemState.painter,
        contentDescription = itemState.type,
        modifier = Modifier
            .padding(8.dp)
            .size(24.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onReactionOptionSelected(itemState) },
            ),
        tint = Color.Unspecified,
    )
}
