/*
 * With a count above five, jumps instantly to item 5, so the animated scroll to item 0 (offset by
 * index pixels) starts from there.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun scrollToItemIfCountAbove5(
    state: LazyListState,
    index: Int,
    countState: MutableState<Int>,
) {
    if (countState.value > 5) {
        state.scrollToItem(5)
    }
    state.animateScrollToItem(0, index)
}
