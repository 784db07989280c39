// Stands in for the Stream Chat Android SDK (compose, not served here): makes the view models of a channel screen.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient

/** Makes the [MessageListViewModel], [MessageComposerViewModel] and [AttachmentsPickerViewModel] of channel [channelId]. */
public class MessagesViewModelFactory(
    private val context: Context,
    private val channelId: String,
    private val chatClient: ChatClient = ChatClient.instance(),
    private val enforceUniqueReactions: Boolean = true,
    private val messageLimit: Int = 30,
    private val maxAttachmentCount: Int = 10,
    private val maxAttachmentSize: Long = 100L * 1024 * 1024,
    private val showDateSeparators: Boolean = true,
    private val showSystemMessages: Boolean = true,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(
            chatClient = chatClient,
            channelId = channelId,
            messageLimit = messageLimit,
            enforceUniqueReactions = enforceUniqueReactions,
            showDateSeparators = showDateSeparators,
            showSystemMessages = showSystemMessages,
            clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager,
        )
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channelId, maxAttachmentCount, maxAttachmentSize)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel(context.applicationContext ?: context)
        else -> throw IllegalArgumentException("MessagesViewModelFactory can't make ${modelClass.name}")
    } as T
}
