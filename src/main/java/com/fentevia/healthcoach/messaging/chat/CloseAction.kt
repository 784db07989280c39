/*
 * Adapts the preview activity's finish() to a no-argument callback.
 */
package com.fentevia.healthcoach.messaging.chat

internal class CloseAction(private val activity: ChatImagePreviewActivity) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
