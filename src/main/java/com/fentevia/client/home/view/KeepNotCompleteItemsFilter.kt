/*
 * Predicate that keeps an action data item only when isComplete returns false.
 */
package com.fentevia.client.home.view

import com.fentevia.client.customertasks.view.ActionDataItem

private object KeepNotCompleteItemsFilter: (ActionDataItem) -> Boolean {
    override fun invoke(item: ActionDataItem): Boolean = !item.isComplete()
}
