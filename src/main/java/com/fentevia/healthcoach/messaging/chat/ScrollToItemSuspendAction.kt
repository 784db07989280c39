/*
 * Jumps listState, without animation, to the index held in focusedIndex, read at the moment the
 * action runs, placed scrollOffset pixels past that item's start; the passed scope goes unused.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [listState] to the stored index with [scrollOffset].
 */
private class ScrollToItemSuspendAction(
    private val listState: LazyListState,
    private val scrollOffset: Int,
    private val focusedIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(focusedIndex.value, scrollOffset)
    }
}
