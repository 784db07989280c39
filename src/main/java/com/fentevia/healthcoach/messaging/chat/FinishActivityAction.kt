package com.fentevia.healthcoach.messaging.chat

/**
 * This class is used to finish the chat image preview activity.
 */
internal class FinishActivityAction(private val activity: ChatImagePreviewActivity) :
    () -> Unit {
    override fun invoke() {
        // Finishing only asks for the activity to close. The system destroys it later.
        activity.finish()
    }
}
