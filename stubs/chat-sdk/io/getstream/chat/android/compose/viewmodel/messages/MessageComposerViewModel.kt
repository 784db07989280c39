// Stands in for the Stream Chat Android SDK (compose, not served here): the state and actions of the message composer.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.composer.MessageComposerState
import io.getstream.chat.android.common.state.Edit
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.MessageMode
import io.getstream.chat.android.common.state.Reply
import io.getstream.chat.android.common.state.ThreadReply
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The composer of channel [channelId] ("type:id"): the text, the chosen attachments (at most [maxAttachmentCount],
 * each at most [maxAttachmentSize] bytes), the reply or edit under way, and the thread answered, if any.
 */
public class MessageComposerViewModel(
    private val chatClient: ChatClient,
    private val channelId: String,
    private val maxAttachmentCount: Int = 10,
    private val maxAttachmentSize: Long = Long.MAX_VALUE,
) : ViewModel() {
    private val channelType = channelId.substringBefore(':')
    private val channelName = channelId.substringAfter(':')

    private val inputState = MutableStateFlow("")
    private val attachmentsState = MutableStateFlow<List<Attachment>>(emptyList())
    private val actionState = MutableStateFlow<MessageAction?>(null)
    private val modeState = MutableStateFlow<MessageMode>(MessageMode.Normal)
    private val alsoSendToChannelState = MutableStateFlow(false)

    public val input: StateFlow<String> get() = inputState
    public val selectedAttachments: StateFlow<List<Attachment>> get() = attachmentsState
    /** The reply or edit under way, or null. */
    public val lastActiveAction: StateFlow<MessageAction?> get() = actionState
    public val messageMode: StateFlow<MessageMode> get() = modeState
    public val alsoSendToChannel: StateFlow<Boolean> get() = alsoSendToChannelState

    /** The mode and the also-send-to-channel choice in one. */
    public val messageComposerState: StateFlow<MessageComposerState> =
        combine(modeState, alsoSendToChannelState, ::MessageComposerState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, MessageComposerState())

    public fun setMessageInput(value: String) {
        inputState.value = value
    }

    /** Whether an answer in a thread also shows in the channel. */
    public fun setAlsoSendToChannel(alsoSendToChannel: Boolean) {
        alsoSendToChannelState.value = alsoSendToChannel
    }

    public fun setMessageMode(messageMode: MessageMode) {
        modeState.value = messageMode
        if (messageMode is MessageMode.Normal) alsoSendToChannelState.value = false
    }

    public fun leaveThread() {
        setMessageMode(MessageMode.Normal)
        dismissMessageActions()
    }

    /** Adds those of [attachments] that aren't chosen yet and aren't too big, up to the limit. */
    public fun addSelectedAttachments(attachments: List<Attachment>) {
        val fitting = attachments.filter { (it.upload?.length() ?: 0L) <= maxAttachmentSize }
        attachmentsState.value = (attachmentsState.value + fitting).distinct().take(maxAttachmentCount)
    }

    public fun removeSelectedAttachment(attachment: Attachment) {
        attachmentsState.value = attachmentsState.value - attachment
    }

    /** Reply quotes the message, Edit puts it in the composer, ThreadReply opens its thread. */
    public fun performMessageAction(messageAction: MessageAction) {
        when (messageAction) {
            is Reply -> actionState.value = messageAction
            is Edit -> {
                actionState.value = messageAction
                inputState.value = messageAction.message.text
                attachmentsState.value = messageAction.message.attachments.toList()
            }
            is ThreadReply -> setMessageMode(MessageMode.MessageThread(messageAction.message))
            else -> Unit
        }
    }

    /** Ends the reply or edit under way; the text of an edit is dropped. */
    public fun dismissMessageActions() {
        if (actionState.value is Edit) {
            inputState.value = ""
            attachmentsState.value = emptyList()
        }
        actionState.value = null
    }

    /** The message the composer would send: the edited message with new content, or a new one (quoting, in the thread). */
    public fun buildNewMessage(message: String, attachments: List<Attachment> = emptyList()): Message {
        val action = actionState.value
        if (action is Edit) return action.message.copy(text = message, attachments = attachments.toMutableList())
        val parent = (modeState.value as? MessageMode.MessageThread)?.parentMessage
        val quoted = (action as? Reply)?.message
        return Message(
            cid = channelId,
            text = message,
            parentId = parent?.id,
            showInChannel = parent != null && alsoSendToChannelState.value,
            replyMessageId = quoted?.id,
            replyTo = quoted,
            attachments = attachments.toMutableList(),
            user = chatClient.getCurrentUser() ?: io.getstream.chat.android.client.models.User(),
        )
    }

    /** Sends [message] (or saves it, when it is the message being edited) and empties the composer. */
    public fun sendMessage(message: Message) {
        val edited = (actionState.value as? Edit)?.message
        val call = if (edited != null && edited.id == message.id) {
            chatClient.updateMessage(message)
        } else {
            chatClient.sendMessage(channelType, channelName, message)
        }
        inputState.value = ""
        attachmentsState.value = emptyList()
        actionState.value = null
        call.enqueue()
    }
}
