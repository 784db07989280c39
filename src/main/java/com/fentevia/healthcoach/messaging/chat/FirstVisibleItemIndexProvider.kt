package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads the first visible item index of [listState].
 */
private class FirstVisibleItemIndexProvider(
    private val listState: LazyListState
) : () -> Int {

    /**
     * This is a snapshot state read, so inside snapshotFlow it emits each index change.
     */
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
