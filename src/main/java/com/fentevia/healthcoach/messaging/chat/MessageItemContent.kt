/*
 * Builds one chat message row as a composable lambda made of an optional reactions box, an
 * optional author avatar, an optional bubble holding the message body, and a footer that is always
 * emitted. Each piece is tagged with a layoutId from ChatConstants.ViewRef, so an enclosing Layout
 * can find and place it by id. The bubble hands its body to MessageContentBuilder, passing on the
 * click, image preview, list state and view model arguments.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.ChatShapes

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.state.messages.list.MessageItemGroupPosition
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Not marked composable itself: it captures its arguments and returns a lambda that must be
 * invoked from inside composition.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
@PublishedApi
internal fun MessageItemContent(
    showReactions: Boolean,
    showBubble: Boolean,
    isMine: Boolean,
    user: User?,
    message: Message,
    position: MessageItemGroupPosition,
    isGiphy: Boolean,
    isDeleted: Boolean,
    alignment: MessageAlignment,
    reactionOptions: List<ReactionOptionItemState>,
    giphyAction: (GiphyAction) -> Unit,

    /**
     * Extra params
     */
    messageItemState: MessageItemState,
    onMessageAction: (Message) -> Unit,
    onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    showOptions: Boolean,
    listState: LazyListState,

    viewModel: MessageListViewModel,
    showFooter: Boolean
): @Composable() () -> Unit {
    // Runs each time the returned lambda is composed; the flags are captured values, so a changed
    // flag takes effect only through a new call to MessageItemContent.
    return {
        // Remembered so the same state object survives recomposition, and PositionTracker and
        // ReactionMeasurer below both receive this one shared Offset instance.
        val offset = remember { mutableStateOf(Offset.Zero) }

        /**
         * Reactions content
         */
        if (showReactions) {
            Box(
                modifier = Modifier
                    .layoutId(ChatConstants.ViewRef.Reactions)
                    .onGloballyPositioned(PositionTracker(offset))
                    .layout(ReactionMeasurer(showBubble, isMine, offset)),
                content = { ComposeMessageReactions(isMine = isMine, reactions = reactionOptions) }
            )
        }

        /**
         * Avatar content
         */
        if (!isMine && user?.id != message.user.id) {
            // Drawn only for messages that are not mine and whose author id differs from user's
            // id; a null user gives a null id, which never equals the author id, so the avatar is
            // shown.
            ComposeMessageAvatar(
                modifier = Modifier.layoutId(ChatConstants.ViewRef.Avatar),
                user = message.user
            )
        }

        /**
         * Bubble content
         */
        if (showBubble) {
            // Width is capped at 250dp with ITEM_PADDING on both sides; when showBubble is false
            // no bubble is drawn, but the footer is still emitted.
            ComposeMessageBubble(
                modifier = Modifier
                    .layoutId(ChatConstants.ViewRef.Bubble)
                    .widthIn(max = 250.dp)
                    .padding(horizontal = ITEM_PADDING, vertical = 0.dp),
                shape = when {
                    // Top and Middle positions both use the plain ChatShapes bubble; any other
                    // position falls through to the theme's mine or other shape, chosen by side.
                    position == MessageItemGroupPosition.Top -> ChatShapes.messageBubble
                    position == MessageItemGroupPosition.Middle -> ChatShapes.messageBubble
                    isMine -> ChatTheme.shapes.myMessageBubble
                    else -> ChatTheme.shapes.otherMessageBubble
                },
                color = when {
                    // First match wins: a giphy message gets the giphy background even if deleted,
                    // deleted beats the side colours, and only then does isMine choose between the
                    // ChatColors mine and other colours.
                    isGiphy -> ChatTheme.colors.giphyMessageBackground
                    isDeleted -> ChatTheme.colors.deletedMessagesBackground
                    isMine -> ChatColors.instance.bubbleColorMine
                    else -> ChatColors.instance.bubbleColorOther
                },
                border = null,
                content = {
                    MessageContentBuilder(
                        /** Content to build the Message Content */
                        message = message,
                        isGiphy = isGiphy,
                        isDeleted = isDeleted,
                        onGiphyAction = giphyAction,
                        /** Extra params to pass */
                        itemState = messageItemState,
                        onMessageClick = onMessageAction,
                        onImagePreviewResult = onImagePreviewResult,
                        showFooter = showOptions,
                        listState = listState,
                        viewModel = viewModel
                    ).invoke()
                }
            )
        }

        /**
         * Footer content
         */
        Column(
            modifier = Modifier
                .layoutId(ChatConstants.ViewRef.Footer)
                .padding(horizontal = ITEM_PADDING, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment.contentAlignment
        ) { ComposeMessageItemFooterContent(messageItemState, showFooter) }
    }
}
