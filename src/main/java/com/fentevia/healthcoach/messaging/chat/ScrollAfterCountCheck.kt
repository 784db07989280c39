/*
 * If the count exceeds five, snaps the list to item 5, then animates to item 0 with index as the
 * pixel offset.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun scrollAfterCountCheck(
    state: LazyListState,
    index: Int,
    countState: MutableState<Int>,
) {
    if (countState.value > 5) {
        state.scrollToItem(5)
    }
    state.animateScrollToItem(0, index)
}
