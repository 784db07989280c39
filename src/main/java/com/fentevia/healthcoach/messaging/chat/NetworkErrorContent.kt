/*
 * A composable content lambda that shows the chat error's message as a network error, padded by
 * the content padding its host passes in.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.client.errors.ChatError

private class NetworkErrorContent(
    private val error: ChatError
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        ComposeNetworkError(modifier = Modifier.padding(contentPadding), message = error.message)
    }
}
