// Stands in for the Stream Chat Android SDK (compose, not served here): makes the image preview's view model.
package io.getstream.chat.android.compose.viewmodel.imagepreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient

/** Makes the [ImagePreviewViewModel] of message [messageId]. */
public class ImagePreviewViewModelFactory(
    private val chatClient: ChatClient,
    private val messageId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ImagePreviewViewModel::class.java) { "ImagePreviewViewModelFactory can't make ${modelClass.name}" }
        return ImagePreviewViewModel(chatClient, messageId) as T
    }
}
