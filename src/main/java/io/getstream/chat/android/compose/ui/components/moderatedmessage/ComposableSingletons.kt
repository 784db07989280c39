package io.getstream.chat.android.compose.ui.components.moderatedmessage

import androidx.compose.runtime.Composable

/**
 * Holds the default title and description content of the moderated message dialog.
 */
internal object ComposableSingletons {
    /**
     * Initialized once in this object, so every caller shares the same lambda instance.
     */
    val lambda1: @Composable () -> Unit = {
        DefaultModeratedMessageDialogTitle()
    }

    val lambda2: @Composable () -> Unit = {
        DefaultModeratedMessageDialogDescription()
    }
}
