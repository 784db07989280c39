/*
 * Three composable lambdas each pass one list item state unchanged to its matching Default
 * composable; as object properties, each is created once and every reference gets the same
 * instance.
 */
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.state.messages.list.DateSeparatorState
import io.getstream.chat.android.compose.state.messages.list.SystemMessageState
import io.getstream.chat.android.compose.state.messages.list.ThreadSeparatorState

/**
 * Shared composable lambdas used as the default separator and system message content.
 */
object ComposableSingletonsMessageContainerKt {
    /**
     * Internal, so only code in this module can reference it.
     */
    internal val lambda_1: @Composable (DateSeparatorState) -> Unit = {
        DefaultMessageDateSeparatorContent(it)
    }

    internal val lambda_2: @Composable (ThreadSeparatorState) -> Unit = {
        DefaultMessageThreadSeparatorContent(it)
    }

    internal val lambda_3: @Composable (SystemMessageState) -> Unit = {
        DefaultSystemMessageContent(it)
    }
}
