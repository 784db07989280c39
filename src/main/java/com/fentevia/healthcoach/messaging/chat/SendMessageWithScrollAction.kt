package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState

import io.getstream.chat.android.client.models.Attachment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the message and scrolls the list back to its first item; from beyond item 5 it first jumps to item 5, then animates.
 */
internal class SendMessageWithScrollAction(
    private val scope: CoroutineScope,
    private val onSend: (String, List<Attachment>) -> Unit,
    private val listState: LazyListState,
) : (String, List<Attachment>) -> Unit {
    override fun invoke(text: String, attachments: List<Attachment>) {
        scope.launch {
            // Skips most of a long animated scroll, e.g. from item 40 it snaps to 5 and then
            // animates to 0.
            if (listState.firstVisibleItemIndex > 5) listState.scrollToItem(5)
            listState.animateScrollToItem(0)
        }
        // onSend does not wait for the scroll to finish.
        onSend(text, attachments)
    }
}
