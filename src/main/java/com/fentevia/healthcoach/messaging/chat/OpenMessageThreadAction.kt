package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.state.MessageMode

/*
 * Opens the thread of the given message in the composer and the message list
 */
private class OpenMessageThreadAction(private val fragment: ChatFragment) :
  Function1<Message,Unit> {
  override fun invoke(it: Message) {
    // Both view models get the same message, so the composer and the list point at one thread.
    fragment.messageComposerViewModel.setMessageMode(MessageMode.MessageThread(it))
    fragment.messageListViewModel.openMessageThread(it)
  }
}
