// Stands in for the Stream Chat Android SDK (compose, not served here): the items of the message list.
package io.getstream.chat.android.compose.state.messages.list

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date

/** One row of the message list. */
public sealed class MessageListItemState

/**
 * A message. [groupPosition] is its place in a run of messages of one sender, [isMine] whether the current user
 * sent it, [isInThread] whether it is shown in a thread.
 */
public data class MessageItemState(
    val message: Message = Message(),
    val groupPosition: MessageItemGroupPosition = MessageItemGroupPosition.None,
    val parentMessageId: String? = null,
    val isMine: Boolean = false,
    val focusState: MessageFocusState? = null,
    val isInThread: Boolean = false,
    val currentUser: User? = null,
) : MessageListItemState()

/** Heads the messages of one day. */
public data class DateSeparatorState(val date: Date) : MessageListItemState()

/** Separates the parent of a thread from its [replyCount] replies. */
public data class ThreadSeparatorState(val replyCount: Int) : MessageListItemState()

/** A message of the system (type "system"). */
public data class SystemMessageState(val message: Message) : MessageListItemState()

/** The place of a message in a run of messages of one sender, oldest at the top. */
public enum class MessageItemGroupPosition { Top, Middle, Bottom, None }

/** Whether a message is highlighted because the user asked to see it. */
public sealed class MessageFocusState

public data class MessageFocused(val messageId: String) : MessageFocusState()

/** The answer to a giphy preview. */
public sealed class GiphyAction {
    public abstract val message: Message
}

public data class SendGiphy(override val message: Message) : GiphyAction()

public data class ShuffleGiphy(override val message: Message) : GiphyAction()

public data class CancelGiphy(override val message: Message) : GiphyAction()
