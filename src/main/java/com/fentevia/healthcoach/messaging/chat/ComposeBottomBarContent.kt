/*
 * Wraps the chat screen's bottom bar in a callable object. The constructor holds the list state,
 * the three Stream view models, the app's ChatViewModel, a coroutine scope and the bar's
 * callbacks, and invoke() hands them to ComposeBottomBar. Every value is forwarded as given except
 * onSendMessage, which goes to SendMessageWithScrollAction together with the scope and the same
 * LazyListState that is passed as listState. Because invoke is @Composable, an instance can only
 * be called during composition.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.fentevia.healthcoach.messaging.model.ChatViewModel

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * All properties are read-only, so every call to invoke passes the same view models and callbacks
 * to the bar.
 */
internal class ComposeBottomBarContent(
    private val lazyListState: LazyListState,
    private val messageComposerViewModel: MessageComposerViewModel,
    private val messageListViewModel: MessageListViewModel,
    private val attachmentsPickerViewModel: AttachmentsPickerViewModel,
    private val chatViewModel: ChatViewModel,
    private val onAttachmentsClick: () -> Unit,
    private val onAttachmentsSelected: (List<Attachment>) -> Unit,
    private val onDismissAttachmentsPicker: () -> Unit,
    private val onAlsoSendToChannel: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val onSendMessage: (String, List<Attachment>) -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * bottomBar().
     */
    @Composable
    operator fun invoke() {
        // The list state here and the one inside the send action are the same object, so both act
        // on one list.
        ComposeBottomBar(
            listState = lazyListState,
            composerViewModel = messageComposerViewModel,
            listViewModel = messageListViewModel,
            attachmentsPickerViewModel = attachmentsPickerViewModel,
            chatViewModel = chatViewModel,
            onAttachmentsClick = onAttachmentsClick,
            onAttachmentsSelected = onAttachmentsSelected,
            onDismissAttachmentsPicker = onDismissAttachmentsPicker,
            // Sends the message and then scrolls the list using the given scope
            onSendMessage = SendMessageWithScrollAction(scope, onSendMessage, lazyListState),
            onAlsoSendToChannel = onAlsoSendToChannel
        )
    }

}
