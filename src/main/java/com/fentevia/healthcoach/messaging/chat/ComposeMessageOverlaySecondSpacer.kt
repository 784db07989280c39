/*
 * Provides one shared object whose invoke adds a 2dp-wide spacer inside a lazy list item, for the
 * message overlay.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Singleton spacer for the message overlay (second spacer).
 * Thin horizontal spacer.
 */
internal class ComposeMessageOverlaySecondSpacer private constructor() {

    companion object {
        /**
         * The constructor is private, so this lazy property is the only instance. It is created on
         * first access.
         */
        val instance by lazy { ComposeMessageOverlaySecondSpacer() }
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        // This has the same 2dp width as the first overlay spacer.
        Spacer(modifier = Modifier.width(2.dp))
    }
}
