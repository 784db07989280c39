// Stands in for the Stream Chat Android SDK (compose, not served here): the preview of a message's images.
package io.getstream.chat.android.compose.viewmodel.imagepreview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The message [messageId] whose images are previewed, and whether its options or its gallery show. */
public class ImagePreviewViewModel(
    private val chatClient: ChatClient,
    private val messageId: String,
) : ViewModel() {
    /** The connected user. */
    public val user: StateFlow<User?> get() = chatClient.user

    /** The message, empty until it is loaded. */
    public var message: Message by mutableStateOf(Message())
        private set

    public var isShowingOptions: Boolean by mutableStateOf(false)
        private set

    public var isShowingGallery: Boolean by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            val result = chatClient.getMessage(messageId).await()
            if (result.isSuccess) message = result.data()
        }
    }

    public fun toggleImageOptions(isShowingOptions: Boolean) {
        this.isShowingOptions = isShowingOptions
    }

    public fun toggleGallery(isShowingGallery: Boolean) {
        this.isShowingGallery = isShowingGallery
    }

    /** Takes [attachment] off the message; a message left with neither text nor attachments is deleted. */
    public fun deleteCurrentImage(attachment: Attachment) {
        isShowingOptions = false
        val remaining = message.attachments.toMutableList().apply { remove(attachment) }
        val updated = message.copy(attachments = remaining)
        message = updated
        if (updated.text.isBlank() && remaining.isEmpty()) {
            chatClient.deleteMessage(updated.id).enqueue()
        } else {
            chatClient.updateMessage(updated).enqueue()
        }
    }
}
