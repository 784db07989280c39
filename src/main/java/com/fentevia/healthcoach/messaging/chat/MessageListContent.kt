/*
 * Draws the chat message list and, while the attachments overlay is showing, a full-screen
 * tappable scrim on top of it. invoke(contentPadding) builds the list's modifier, passes the
 * constructor's callbacks to ComposeMessageList unchanged, and then fades the scrim in or out.
 * Tapping the scrim closes the attachments picker if the picker view model reports it open, and
 * otherwise dismisses the input method. Both the blur and the overlay visibility are fixed
 * constructor values, so changing either one needs a new instance.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.debounce

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

internal class MessageListContent(
    private val blurBackground: Boolean,
    private val chatViewModel: ChatViewModel,
    private val lazyListState: LazyListState,
    private val messageListViewModel: MessageListViewModel,
    private val onMessagesStartReached: () -> Unit,
    private val onLastVisibleMessageChanged: (Message) -> Unit,
    private val onScrolledToBottom: () -> Unit,
    private val onThreadClick: (Message) -> Unit,
    private val onLongClick: (Message) -> Unit,
    private val onReactionsClick: (Message) -> Unit,
    private val onImagePreview: (ImagePreviewResult?) -> Unit,
    private val onGiphyAction: (GiphyAction) -> Unit,
    private val showAttachmentsOverlay: Boolean,
    private val attachmentsPickerViewModel: AttachmentsPickerViewModel,
    private val onDismissAttachmentsPicker: () -> Unit,
    private val onDismissInputMethod: () -> Unit
){
    /**
     * contentPadding is applied only to the list's modifier, not to the scrim, so the scrim fills
     * the whole area this content is given.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Padding comes first, so the background and the blur apply only inside the padded area.
        // For example, blurBackground true gives a 10.dp blur radius, while false passes 0.dp.
        val modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .background(ChatTheme.colors.appBackground)
            .blur(if (blurBackground) 10.dp else 0.dp)

        // reactionsEnabled is read from the team config on every composition. All other callbacks
        // are passed through as received.
        ComposeMessageList(
            modifier = modifier,
            lazyListState = lazyListState,
            chatViewModel = chatViewModel,
            messageListViewModel = messageListViewModel,
            reactionsEnabled = chatViewModel.team.config.isReactionsEnabled,
            onMessagesStartReached = onMessagesStartReached,
            onLastVisibleMessageChanged = onLastVisibleMessageChanged,
            onScrolledToBottom = onScrolledToBottom,
            onThreadClick = onThreadClick,
            onLongClick = onLongClick,
            onReactionsClick = onReactionsClick,
            onImagePreview = onImagePreview,
            onGiphyAction = onGiphyAction
        )

        // AnimatedVisibility keeps the scrim composed while it fades out and removes it once the
        // exit animation ends.
        AnimatedVisibility(
            visible = showAttachmentsOverlay,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The remembered interaction source keeps the same instance across recompositions. A
            // null indication means a tap on the scrim shows no ripple.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ChatColors.instance.blurColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = debounce {
                            // The picker is checked first. If it is open, one tap only closes it,
                            // and the input method is dismissed by a later tap once the picker
                            // reports closed.
                            if (attachmentsPickerViewModel.isShowingAttachments) {
                                onDismissAttachmentsPicker()
                            } else {
                                onDismissInputMethod()
                            }
                        }
                    )
            )
        }
    }
}
