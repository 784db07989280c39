/*
 * Animates the list to item 0, passing index as the pixel scroll offset.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListState

private suspend fun animateScrollToItemLambda(state: LazyListState, index: Int) {
    state.animateScrollToItem(0, index)
}
