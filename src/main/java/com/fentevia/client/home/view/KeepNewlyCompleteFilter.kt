package com.fentevia.client.home.view

import com.fentevia.client.customertasks.view.ActionDataItem

// Keeps items that are still open and items that were completed in the latest update.
internal class KeepNewlyCompleteFilter(private val newlyCompletedItems: List<ActionDataItem>) : (ActionDataItem) -> Boolean {
    /**
     * Items match by uniqueId, not equality. With an empty list only open items pass; with [A] a
     * completed A stays and a completed B drops.
     */
    override operator fun invoke(item: ActionDataItem) = !item.isComplete() || newlyCompletedItems.any { it.uniqueId == item.uniqueId }
}
