/*
 * Bundles both view models into one no-argument callback that clears message actions in the
 * message list and then in the composer, each time it runs.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Dismisses message actions in both the message list and the composer.
 */
internal class DismissMessageActionsAction(
    private val messageListViewModel: MessageListViewModel,
    private val messageComposerViewModel: MessageComposerViewModel
) : () -> Unit {
    override fun invoke() {
        messageListViewModel.dismissAllMessageActions()
        messageComposerViewModel.dismissMessageActions()
    }
}
