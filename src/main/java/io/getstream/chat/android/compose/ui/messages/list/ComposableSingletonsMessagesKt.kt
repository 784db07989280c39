package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda used as the default loading more indicator of the messages.
 */
object ComposableSingletonsMessagesKt {
    /**
     * A separate instance from the message list lambdas, though it draws the same indicator.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DefaultMessagesLoadingMoreIndicator()
    }
}
