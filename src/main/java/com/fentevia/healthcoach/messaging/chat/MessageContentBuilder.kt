package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.ui.components.messages.GiphyMessageContent
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/** Renders the content of a message: a deleted placeholder, a Giphy, or its attachments and text. */
internal class MessageContentBuilder(
    private val isDeleted: Boolean,
    private val isGiphy: Boolean,
    private val message: Message,
    private val onGiphyAction: (GiphyAction) -> Unit,
    private val itemState: MessageItemState,
    private val onMessageClick: (Message) -> Unit,
    private val onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    private val showFooter: Boolean,
    private val listState: LazyListState,
    private val viewModel: MessageListViewModel,
) {
    @Composable
    operator fun invoke() {
        // Order matters: a deleted message shows the placeholder even if it is a Giphy, and a
        // Giphy never shows the attachment column.
        when {
            // Render a ComposeDeletedMessageContent when the message is deleted
            isDeleted -> ComposeDeletedMessageContent()

            // Render a GiphyMessageContent when the message is a Giphy
            isGiphy -> GiphyMessageContent(message, Modifier, onGiphyAction)

            // Otherwise render the attachments, followed by the default content when enabled
            else -> Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Attachments always render first, above the default content, whether or not
                // showFooter is set.
                ComposeMessageAttachments(Modifier, itemState, onMessageClick, onImagePreviewResult)

                // When showFooter is false, only the attachments are shown and the default content
                // is left out.
                if (showFooter) {
                    ComposeDefaultMessageContent(Modifier, listState, viewModel, itemState, 23)
                }
            }
        }
    }
}
