/*
 * Renders a message's body inside the overlay. A deleted message shows only the deleted-message
 * placeholder. Otherwise a top-start column shows the attachments and then, if showDefaultContent
 * is set, the default message content. The flag isComposingOverlayAttachments on the shared
 * ChatViewModel is set just before the attachments are composed and cleared just after, so it
 * reads true only during that call.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Displays the content of a message in the overlay alongside its attachments.
 */
internal class ComposeMessageOverlayContent(
    private val isDeleted: Boolean,
    private val model: ChatViewModel,
    private val state: MessageItemState,
    private val onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    private val showDefaultContent: Boolean,
    private val listState: LazyListState,
    private val viewModel: MessageListViewModel
) {

    /**
     * Declared as an operator so that an instance can be called like a composable function, for
     * example content().
     */
    @Composable
    operator fun invoke() {
        // The deleted check comes first, so a deleted message never composes its attachments or
        // default content.
        if (isDeleted) {
            ComposeDeletedMessageContent()
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Marks the attachments as composed inside the overlay while they are emitted.
                model.isComposingOverlayAttachments = true
                ComposeMessageAttachments(
                    messageItem = state,
                    onImagePreviewResult = onImagePreviewResult,
                )
                // This must follow the attachments call so the flag is already false when the
                // default content below is composed.
                model.isComposingOverlayAttachments = false

                if (showDefaultContent) {
                    // Passes the list state and list view model through together with the same
                    // message item the attachments used.
                    ComposeDefaultMessageContent(currentListState = listState, listViewModel = viewModel, messageItem = state)
                }
            }
        }
    }
}
