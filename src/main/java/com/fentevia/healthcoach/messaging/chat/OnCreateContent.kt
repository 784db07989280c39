/*
 * Exposes the preview activity's ComposeActivityContent as a composable callable, so the
 * activity's UI can be passed as content.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable

internal class OnCreateContent(private val activity: ChatImagePreviewActivity) {
    @Composable
    operator fun invoke() {
        activity.ComposeActivityContent()
    }
}
