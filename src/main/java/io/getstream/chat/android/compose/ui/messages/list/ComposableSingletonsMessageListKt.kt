package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used as the default loading more indicator of the message list.
 */
object ComposableSingletonsMessageListKt {
    /**
     * Same content as lambda_2 but a distinct instance, so the two are not the same reference.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DefaultMessagesLoadingMoreIndicator()
    }

    internal val lambda_2: @Composable () -> Unit = {
        DefaultMessagesLoadingMoreIndicator()
    }
}
