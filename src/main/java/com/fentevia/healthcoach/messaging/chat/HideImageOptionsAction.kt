package com.fentevia.healthcoach.messaging.chat

/**
 * This class is used to hide the image options for the chat image preview activity.
 */
internal class HideImageOptionsAction(private val activity: ChatImagePreviewActivity) :
    () -> Unit {
    override fun invoke() {
        // Passing false hides the options. This is the same call as the show action with the flag
        // reversed.
        activity.viewModel.toggleImageOptions(false)
    }
}
