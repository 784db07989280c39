/*
 * Builds the overlay that shows one selected message with its action options, sliding it up from
 * the bottom inside the AnimatedVisibility scope it is invoked with. It collects the current user,
 * then computes the option list and the ownership, thread and reaction flags from the list view
 * model and the team config. All of these are passed with the callbacks to ComposeMessageOverlay.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.fentevia.healthcoach.messaging.model.ChatViewModel

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

class MessageOverlayContent(
    private val messageListViewModel: MessageListViewModel,
    private val mListState: LazyListState,
    private val paMMessage: Message,
    private val paChatViewModel: ChatViewModel,
    private val onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    private val onMessageAction: (MessageAction) -> Unit,
    private val onDismissOverlay: () -> Unit,
) {
    /**
     * Represents the overlay that displays the selected message and its action options.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        // Collected as state so the overlay recomposes when the user changes; the value may be
        // null.
        val user by messageListViewModel.user.collectAsState()
        // Enters by sliding up from its full height below and leaves the same way in 150 ms; these
        // animations only run while the enclosing AnimatedVisibility is entering or exiting.
        val animatedModifier = with(scope) {
            Modifier.animateEnterExit(
                enter = slideInVertically(animationSpec = tween(), initialOffsetY = { height -> height }),
                exit = slideOutVertically(animationSpec = tween(150), targetOffsetY = { height ->
                    height
                })
            )
        }
        val options = composeMessageOptions(
            paMessageState = paMMessage,
            paCurrentUser = user,
            paInThread = messageListViewModel.isInThread,
            paConfig = paChatViewModel.team.config
        )
        // With no current user the id is compared against null, so ownership is false.
        val ownsMessage = paMMessage.user.id == user?.id
        val isInThread = messageListViewModel.isInThread
        val areReactionsEnabled = paChatViewModel.team.config.isReactionsEnabled
        // Options and flags are recomputed on every recomposition from current values; the last
        // three arguments are positional, so their order must match the callee's parameter order.
        ComposeMessageOverlay(
            paModifier = animatedModifier,
            paListState = mListState,
            paMsgDetailListViewModel = messageListViewModel,
            paOptions = options,
            paSelectedMessage = paMMessage,
            paOwnsMessage = ownsMessage,
            paInThread = isInThread,
            paReactionsEnabled = areReactionsEnabled,
            paChatViewModel = paChatViewModel,
            onImagePreviewResult,
            onMessageAction,
            onDismissOverlay,
        )


    }
}
