// Stands in for the Stream Chat Android SDK (compose, not served here): the state and actions of a message list.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.common.state.Copy
import io.getstream.chat.android.common.state.Delete
import io.getstream.chat.android.common.state.Flag
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.MessageMode
import io.getstream.chat.android.common.state.Pin
import io.getstream.chat.android.common.state.React
import io.getstream.chat.android.common.state.Resend
import io.getstream.chat.android.common.state.ThreadReply
import io.getstream.chat.android.compose.state.messages.MessagesState
import io.getstream.chat.android.compose.state.messages.SelectedMessageOptionsState
import io.getstream.chat.android.compose.state.messages.SelectedMessageReactionsState
import io.getstream.chat.android.compose.state.messages.SelectedMessageState
import io.getstream.chat.android.compose.state.messages.list.CancelGiphy
import io.getstream.chat.android.compose.state.messages.list.DateSeparatorState
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.state.messages.list.MessageFocused
import io.getstream.chat.android.compose.state.messages.list.MessageItemGroupPosition
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.messages.list.MessageListItemState
import io.getstream.chat.android.compose.state.messages.list.SendGiphy
import io.getstream.chat.android.compose.state.messages.list.ShuffleGiphy
import io.getstream.chat.android.compose.state.messages.list.SystemMessageState
import io.getstream.chat.android.compose.state.messages.list.ThreadSeparatorState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The messages of channel [channelId] ("type:id") or of one of its threads, newest first, kept up to date from
 * the client's events; and what the user does with them (select, react, delete, open a thread, load older ones).
 */
public class MessageListViewModel(
    public val chatClient: ChatClient,
    private val channelId: String,
    private val messageLimit: Int = 30,
    private val enforceUniqueReactions: Boolean = true,
    private val showDateSeparators: Boolean = true,
    private val showSystemMessages: Boolean = true,
    private val clipboard: ClipboardManager? = null,
) : ViewModel() {
    private val channelType = channelId.substringBefore(':')
    private val channelName = channelId.substringAfter(':')

    /** The channel, as far as it is loaded. */
    public var channel: Channel by mutableStateOf(Channel(id = channelName, type = channelType, cid = channelId))
        private set

    /** The connected user. */
    public val user: StateFlow<User?> get() = chatClient.user

    public var messageMode: MessageMode by mutableStateOf(MessageMode.Normal)
        private set

    public val isInThread: Boolean get() = messageMode is MessageMode.MessageThread

    private var channelState by mutableStateOf(MessagesState())
    private var threadState by mutableStateOf(MessagesState(isLoading = false, endOfMessages = true))

    /** The list shown now: the channel's or the open thread's. */
    public val currentMessagesState: MessagesState get() = if (isInThread) threadState else channelState

    /** Whether a message is selected (its options or reactions are shown over the list). */
    public val isShowingOverlay: Boolean get() = currentMessagesState.selectedMessageState != null

    private var messages: List<Message> = emptyList()
    private var threadMessages: List<Message> = emptyList()
    private var loaded = false
    private var focusedMessageId: String? = null
    private var lastSeenMessageId: String? = null
    private val subscription = chatClient.subscribe(::onEvent)

    init {
        loadChannel()
    }

    override fun onCleared() {
        subscription.dispose()
    }

    // ---- loading ----------------------------------------------------------------------------------------------------

    private fun loadChannel() {
        viewModelScope.launch {
            val result = chatClient.queryChannel(channelType, channelName, messageLimit).await()
            if (result.isSuccess) {
                val loadedChannel = result.data()
                loaded = true
                channel = loadedChannel
                messages = sorted(loadedChannel.messages.filter(::belongsInChannel))
                channelState = channelState.copy(
                    isLoading = false,
                    endOfMessages = loadedChannel.messages.size < messageLimit,
                    unreadCount = loadedChannel.unreadCount ?: 0,
                )
            } else {
                channelState = channelState.copy(isLoading = false)
            }
            rebuild()
        }
    }

    /** Loads the messages before the oldest one shown, unless a thread is open or all are loaded. */
    public fun loadMore() {
        val state = channelState
        if (isInThread || state.endOfMessages || state.isLoadingMore || !loaded) return
        channelState = state.copy(isLoadingMore = true)
        viewModelScope.launch {
            val result = chatClient.getMessages(channelType, channelName, messageLimit, messages.firstOrNull()?.id).await()
            if (result.isSuccess) {
                val older = result.data()
                messages = sorted((older.filter(::belongsInChannel) + messages).distinctBy { it.id })
                channelState = channelState.copy(isLoadingMore = false, endOfMessages = older.size < messageLimit)
            } else {
                channelState = channelState.copy(isLoadingMore = false)
            }
            rebuild()
        }
    }

    // ---- threads ----------------------------------------------------------------------------------------------------

    /** Shows the thread of [message]: the message and its replies. */
    public fun openMessageThread(message: Message) {
        messageMode = MessageMode.MessageThread(message)
        threadMessages = listOf(message)
        threadState = MessagesState(isLoading = true, endOfMessages = true, parentMessageId = message.id)
        rebuild()
        viewModelScope.launch {
            val result = chatClient.getReplies(message.id).await()
            val parent = (messageMode as? MessageMode.MessageThread)?.parentMessage
            if (parent?.id != message.id) return@launch
            if (result.isSuccess) threadMessages = sorted((listOf(parent) + result.data()).distinctBy { it.id })
            threadState = threadState.copy(isLoading = false)
            rebuild()
        }
    }

    /** Back from a thread to the channel. */
    public fun leaveThread() {
        messageMode = MessageMode.Normal
        threadMessages = emptyList()
        threadState = MessagesState(isLoading = false, endOfMessages = true)
        rebuild()
    }

    // ---- selection --------------------------------------------------------------------------------------------------

    /** Shows the options of [message]; null hides them. */
    public fun selectMessage(message: Message?) {
        select(message?.let(::SelectedMessageOptionsState))
    }

    /** Shows the reactions of [message]; null hides them. */
    public fun selectReactions(message: Message?) {
        select(message?.let(::SelectedMessageReactionsState))
    }

    /** Hides the options or reactions of the selected message. */
    public fun removeOverlay() {
        select(null)
    }

    public fun dismissAllMessageActions() {
        removeOverlay()
    }

    private fun select(state: SelectedMessageState?) {
        if (isInThread) threadState = threadState.copy(selectedMessageState = state)
        else channelState = channelState.copy(selectedMessageState = state)
    }

    /** Highlights message [messageId] for a moment; the list scrolls to it by [MessagesState.focusedMessageOffset]. */
    public fun focusMessage(messageId: String) {
        focusedMessageId = messageId
        currentMessagesState.focusedMessageOffset.value = null
        rebuild()
        viewModelScope.launch {
            delay(2_000)
            if (focusedMessageId == messageId) {
                focusedMessageId = null
                rebuild()
            }
        }
    }

    /** The loaded message [messageId], in the channel or the open thread. */
    public fun getMessageWithId(messageId: String): Message? =
        messages.firstOrNull { it.id == messageId } ?: threadMessages.firstOrNull { it.id == messageId }

    // ---- actions ----------------------------------------------------------------------------------------------------

    /** Carries out [action] on its message; replies and edits are the composer's. */
    public fun performMessageAction(action: MessageAction) {
        removeOverlay()
        val message = action.message
        // Delete and Flag go straight to the client in this stub. The SDK's view model instead
        // first adds them to its pending message actions, so the screen can ask the user to
        // confirm.
        when (action) {
            is React -> {
                val hasIt = message.ownReactions.any { it.type == action.reaction.type }
                if (hasIt) chatClient.deleteReaction(message.id, action.reaction.type).enqueue()
                else chatClient.sendReaction(action.reaction, enforceUniqueReactions).enqueue()
            }
            is Delete -> chatClient.deleteMessage(message.id).enqueue()
            is Flag -> chatClient.flagMessage(message.id).enqueue()
            is Pin -> chatClient.updateMessage(message.copy(pinned = !message.pinned)).enqueue()
            is Copy -> clipboard?.setPrimaryClip(ClipData.newPlainText("message", message.text))
            is Resend -> chatClient.sendMessage(channelType, channelName, message).enqueue()
            is ThreadReply -> openMessageThread(message)
            else -> Unit
        }
    }

    /** Answers a giphy preview: send it, show another picture, or drop it. */
    public fun performGiphyAction(action: GiphyAction) {
        when (action) {
            is SendGiphy -> chatClient.sendGiphyAction(action.message.id, "send").enqueue()
            is ShuffleGiphy -> chatClient.sendGiphyAction(action.message.id, "shuffle").enqueue()
            is CancelGiphy -> {
                messages = messages.filter { it.id != action.message.id }
                threadMessages = threadMessages.filter { it.id != action.message.id }
                rebuild()
                chatClient.sendGiphyAction(action.message.id, "cancel").enqueue()
            }
        }
    }

    /** Notes the message the user has seen; seeing one of the new (unread) messages marks the channel read. */
    public fun updateLastSeenMessage(message: Message) {
        lastSeenMessageId = message.id
        val unread = channelState.unreadCount
        if (unread != 0 && messages.takeLast(unread).any { it.id == message.id }) {
            clearNewMessageState()
            chatClient.markRead(channelType, channelName).enqueue()
        }
    }

    /** Forgets the count of new messages. */
    public fun clearNewMessageState() {
        channelState = channelState.copy(unreadCount = 0)
    }

    // ---- events -----------------------------------------------------------------------------------------------------

    private fun onEvent(event: ChatEvent) {
        when (event.type) {
            ChatEvent.CONNECTED -> if (!loaded) loadChannel()
            // A read mark covers only the messages before it.
            ChatEvent.MARK_READ -> if (event.cid == channelId && event.user?.id == chatClient.getCurrentUser()?.id &&
                messages.none { it.user.id != event.user?.id && dateOf(it).after(event.createdAt ?: Date()) }) clearNewMessageState()
            else -> {
                val message = event.message ?: return
                if (message.cid != channelId && event.cid != channelId) return
                val isNew = messages.none { it.id == message.id }
                if (belongsInChannel(message)) {
                    messages = sorted(messages.filter { it.id != message.id } + message)
                    if (isNew && message.user.id != chatClient.getCurrentUser()?.id) {
                        channelState = channelState.copy(unreadCount = channelState.unreadCount + 1)
                    }
                } else {
                    messages = messages.filter { it.id != message.id }
                }
                val parent = (messageMode as? MessageMode.MessageThread)?.parentMessage
                if (parent != null && (message.id == parent.id || message.parentId == parent.id)) {
                    threadMessages = sorted(threadMessages.filter { it.id != message.id } + message)
                }
                rebuild()
            }
        }
    }

    private fun belongsInChannel(message: Message): Boolean = message.parentId == null || message.showInChannel

    // ---- items ------------------------------------------------------------------------------------------------------

    private fun rebuild() {
        channelState = channelState.copy(messageItems = buildItems(messages, null))
        val parent = (messageMode as? MessageMode.MessageThread)?.parentMessage
        threadState = threadState.copy(messageItems = if (parent == null) emptyList() else buildItems(threadMessages, parent))
    }

    /** The list items of [list] (oldest first), newest first; [parent] is the open thread's first message. */
    private fun buildItems(list: List<Message>, parent: Message?): List<MessageListItemState> {
        val me = chatClient.getCurrentUser()
        val visible = list.filter {
            (showSystemMessages || it.type != "system") && (it.type != "ephemeral" || it.user.id == me?.id)
        }
        val items = mutableListOf<MessageListItemState>()
        visible.forEachIndexed { index, message ->
            val previous = visible.getOrNull(index - 1)
            val next = visible.getOrNull(index + 1)
            if (showDateSeparators && parent == null && (previous == null || !sameDay(previous, message))) {
                items += DateSeparatorState(dateOf(message))
            }
            if (message.type == "system") {
                items += SystemMessageState(message)
                return@forEachIndexed
            }
            val joinsPrevious = previous != null && sameRun(previous, message)
            val joinsNext = next != null && sameRun(message, next)
            val position = when {
                joinsPrevious && joinsNext -> MessageItemGroupPosition.Middle
                joinsPrevious -> MessageItemGroupPosition.Bottom
                joinsNext -> MessageItemGroupPosition.Top
                else -> MessageItemGroupPosition.None
            }
            items += MessageItemState(
                message = message,
                groupPosition = position,
                parentMessageId = parent?.id,
                isMine = me != null && message.user.id == me.id,
                focusState = if (message.id == focusedMessageId) MessageFocused(message.id) else null,
                isInThread = parent != null,
                currentUser = me,
            )
            if (parent != null && message.id == parent.id) {
                items += ThreadSeparatorState(visible.size - 1)
            }
        }
        return items.asReversed().toList()
    }

    private fun sameRun(older: Message, newer: Message): Boolean =
        older.user.id == newer.user.id && older.type != "system" && newer.type != "system" && sameDay(older, newer)

    private fun sameDay(first: Message, second: Message): Boolean {
        val a = Calendar.getInstance().apply { time = dateOf(first) }
        val b = Calendar.getInstance().apply { time = dateOf(second) }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    private fun dateOf(message: Message): Date = message.createdAt ?: message.createdLocallyAt ?: Date()

    private fun sorted(list: List<Message>): List<Message> = list.sortedBy { dateOf(it).time }
}
