package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable

import com.fentevia.healthcoach.messaging.model.ChatViewModel

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Composes the chat top bar; its menu action shows the action bar menu.
 */
internal class ChatMessageListContent(
    private val chatViewModel: ChatViewModel,
    private val messageListViewModel: MessageListViewModel,
    private val onBack: () -> Unit,
    private val onOpenThread: () -> Unit,
    private val onSearch: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The menu toggle only ever sets showingActionBarMenu to true; nothing here sets it back.
        // The other handlers are passed through unchanged.
        ComposeTopBar(
            chatViewModel = chatViewModel,
            listViewModel = messageListViewModel,
            onBackPressed = onBack,
            onHeaderActionClick = onOpenThread,
            onMenuClick = { chatViewModel.isShowingActionBarMenu = true },
            onTerminationClick = onSearch)
    }
}
