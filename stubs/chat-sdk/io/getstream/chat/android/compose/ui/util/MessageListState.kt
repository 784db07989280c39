// Stands in for the Stream Chat Android SDK (compose, not served here): the scroll state of a message list.
package io.getstream.chat.android.compose.ui.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/** A list state kept per thread: opening or leaving a thread ([parentMessageId]) starts a fresh one. */
@Composable
public fun rememberMessageListState(
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0,
    parentMessageId: String? = null,
): LazyListState = rememberSaveable(parentMessageId, saver = LazyListState.Saver) {
    LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
}
