/*
 * Provides one shared object whose invoke shows the chat library's loading indicator as an item in
 * the message list.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.components.LoadingIndicator

/**
 * Singleton loading indicator item for the message list.
 */
internal class ComposeMessageListLoadingIndicator private constructor() {

    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance. It
         * is created on first access.
         */
        val instance by lazy { ComposeMessageListLoadingIndicator() }
    }

    /**
     * invoke is an extension on LazyItemScope, so it can be called only where both this object and
     * a lazy list item scope are receivers, such as inside an item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The indicator takes the full row width, sizes its height to its content, and adds 8dp of
        // padding on every side.
        LoadingIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp)
        )
    }
}
