/*
 * Makes any tap or long press on the preview finish the activity.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureCoroutine(private val activity: ChatImagePreviewActivity) :
    suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Suspends while the pointer input is active, handling each gesture as it arrives.
        scope.detectTapGestures(
            onLongPress = { activity.finish() },
            onTap = { activity.finish() },
        )
    }
}
