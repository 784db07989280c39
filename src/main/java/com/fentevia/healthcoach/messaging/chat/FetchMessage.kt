/*
 * Fetches a message by id through the view model's chat client, suspending until the call
 * completes, and stores it in the given Compose state when the call succeeds.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.MutableState

import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

@Suppress("FunctionName")
@PublishedApi
internal suspend fun fetchMessage(
    viewModel: MessageListViewModel,
    messageId: String,
    storedMessage: MutableState<Message?>
) {
    with(viewModel.chatClient.getMessage(messageId).await()) {
        // On failure the state keeps its previous value.
        if (isSuccess) storedMessage.value = data()
    }
}
