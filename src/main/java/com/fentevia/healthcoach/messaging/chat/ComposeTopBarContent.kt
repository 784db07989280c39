/*
 * Holds the chat and message list view models plus three click callbacks, and forwards them to
 * ComposeTopBar when invoked without arguments.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable

import com.fentevia.healthcoach.messaging.model.ChatViewModel

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Composes the chat top bar; its menu action shows the action bar menu.
 */
internal class ComposeTopBarContent(
    private val chatViewModel: ChatViewModel,
    private val messageListViewModel: MessageListViewModel,
    private val onBackPressed: () -> Unit,
    private val onHeaderActionClick: () -> Unit,
    private val onTerminationClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The menu click sets a flag on the shared chat view model rather than calling a callback,
        // so whatever reads that flag shows the menu; nothing here sets it back to false.
        ComposeTopBar(
            chatViewModel = chatViewModel,
            listViewModel = messageListViewModel,
            onBackPressed = onBackPressed,
            onHeaderActionClick = onHeaderActionClick,
            onMenuClick = { chatViewModel.isShowingActionBarMenu = true },
            onTerminationClick = onTerminationClick)
    }
}
