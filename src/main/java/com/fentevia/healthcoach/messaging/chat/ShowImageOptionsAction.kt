package com.fentevia.healthcoach.messaging.chat

/**
 * This class is used to show the image options for the chat image preview activity.
 */
internal class ShowImageOptionsAction(private val activity: ChatImagePreviewActivity) :
    () -> Unit {
    override fun invoke() {
        // Passing true shows the options. The view model is fetched again on every call.
        activity.viewModel.toggleImageOptions(true)
    }
}
