/*
 * Adapts the composer view model's input setter into a (String) -> Unit callback, passing each
 * received text through unchanged.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * Forwards input text changes to the composer.
 */
internal class MessageInputChangeHandler(
    private val messageComposerViewModel: MessageComposerViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        messageComposerViewModel.setMessageInput(input)
    }
}
