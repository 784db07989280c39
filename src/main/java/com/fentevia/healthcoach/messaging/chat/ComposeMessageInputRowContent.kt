/*
 * Renders the input row's attachments control inside a RowScope, reading the current message
 * action from state and passing the dismiss callback as the attachments click handler.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import io.getstream.chat.android.common.state.MessageAction

/**
 * Content for message input row.
 */
internal class ComposeMessageInputRowContent(
    private val onDismiss: () -> Unit,
    private val messageAction: State<MessageAction?>
) {
    @Composable
    operator fun RowScope.invoke() {
        ComposeAttachmentsIntegration(
            activeAction = messageAction.value,
            onAttachmentsClick = onDismiss
        )
    }
}
