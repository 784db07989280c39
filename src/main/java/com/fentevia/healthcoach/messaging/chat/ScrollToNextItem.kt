/*
 * Scrolls a lazy list one item past a given item.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * Example: index 4, size 100, offset -30 calls scrollToItem(5, -70).
 */
@Suppress("FunctionName")
@PublishedApi
internal suspend fun scrollToNextItem(itemInfo: LazyListItemInfo, listState: LazyListState) =
    listState.scrollToItem(itemInfo.index + 1, -itemInfo.size - itemInfo.offset)
