// Stands in for the Stream Chat Android SDK (compose, not served here): the state of the message list.
package io.getstream.chat.android.compose.state.messages

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.messages.list.MessageListItemState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The message list: [messageItems] newest first (index 0 at the bottom of a reversed list). [endOfMessages] is set
 * once the oldest message is loaded. [parentMessageId] names the thread shown, if any. [focusedMessageOffset] is
 * the scroll offset that centres the focused message, once measured.
 */
public data class MessagesState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val endOfMessages: Boolean = false,
    val messageItems: List<MessageListItemState> = emptyList(),
    val selectedMessageState: SelectedMessageState? = null,
    val parentMessageId: String? = null,
    val unreadCount: Int = 0,
    val focusedMessageOffset: MutableStateFlow<Int?> = MutableStateFlow(null),
) {
    /** Works out the offset that puts a message of [focusedMessageSize] in the middle of a list of [parentSize]. */
    public fun calculateMessageOffset(parentSize: IntSize, focusedMessageSize: IntSize) {
        val spare = parentSize.height - focusedMessageSize.height
        focusedMessageOffset.value = if (spare > 0) -spare / 2 else 0
    }
}

/** The message picked by a long press, and what is shown for it. */
public sealed class SelectedMessageState {
    public abstract val message: Message
}

/** The options (reply, edit, ...) of [message]. */
public data class SelectedMessageOptionsState(override val message: Message) : SelectedMessageState()

/** The reactions of [message]. */
public data class SelectedMessageReactionsState(override val message: Message) : SelectedMessageState()

/** Which side of the list a message sits on. */
public enum class MessageAlignment(
    public val itemAlignment: Alignment,
    public val contentAlignment: Alignment.Horizontal,
) {
    Start(Alignment.CenterStart, Alignment.Start),
    End(Alignment.CenterEnd, Alignment.End),
}
