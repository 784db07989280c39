/*
 * Three composable lambdas hand a MessageItemState unchanged to the default leading, footer and
 * trailing renderers; each has a layout scope receiver, so a caller must supply a RowScope or
 * ColumnScope, as inside Row or Column content.
 */
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.state.messages.list.MessageItemState

/**
 * Shared composable lambdas used as the default leading, footer and trailing message item content.
 */
object ComposableSingletonsMessageItemKt {
    internal val lambda_1: @Composable RowScope.(MessageItemState) -> Unit = {
        DefaultMessageItemLeadingContent(it)
    }

    /**
     * ColumnScope, unlike the two RowScope lambdas, so footer content is laid out vertically.
     */
    internal val lambda_2: @Composable ColumnScope.(MessageItemState) -> Unit = {
        DefaultMessageItemFooterContent(it)
    }

    internal val lambda_3: @Composable RowScope.(MessageItemState) -> Unit = {
        DefaultMessageItemTrailingContent(it)
    }
}
