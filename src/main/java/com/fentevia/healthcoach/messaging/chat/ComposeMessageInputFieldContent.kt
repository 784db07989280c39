/*
 * Bundles the list state, both view models, the send callback and three State holders, so a Row
 * can compose the message input by passing its RowScope to this object. The State values are read
 * inside invoke, so changes to the text, attachments or pending message action recompose the input
 * with fresh values. Text edits and attachment removals go to the composer view model through
 * handler objects that are constructed anew on each composition.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.messaging.model.ChatViewModel

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * Reads compose state and composes the message input row (ComposeMessageInput).
 */
internal class ComposeMessageInputFieldContent(
    private val listState: LazyListState,
    private val chatViewModel: ChatViewModel,
    private val onSend: (String, List<Attachment>) -> Unit,
    private val inputText: State<String>,
    private val attachments: State<List<Attachment>>,
    private val messageAction: State<MessageAction?>,
    private val composerViewModel: MessageComposerViewModel,
) {
    /**
     * Takes RowScope as a parameter rather than a receiver, so the caller writes content(this)
     * from inside a Row.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Needed because Modifier.weight is defined only in RowScope.
        with(rowScope) {
            // weight(7f) shares the row's width with other weighted siblings: next to a weight(1f)
            // item the input gets 7/8 of the leftover width, and heightIn keeps it at least 48dp
            // tall while letting it grow.
            ComposeMessageInput(
                modifier =
                    Modifier
                        .heightIn(min = 48.dp)
                        .fillMaxWidth()
                        .weight(7f)
                        .padding(horizontal = 4.dp),
                currentListState = listState,
                inputText = inputText.value,
                attachments = attachments.value,
                action = messageAction.value,
                chatManager = chatViewModel.chatManager,
                onSendMessage = onSend,
                onValueChange = MessageInputChangeHandler(composerViewModel),
                onAttachmentRemoved = AttachmentRemovalHandler(composerViewModel),
            )
        }
    }
}
