/*
 * Predicate that accepts every action data item, so filtering with it removes nothing.
 */
package com.fentevia.client.home.view

import com.fentevia.client.customertasks.view.ActionDataItem

private object KeepAllItemsFilter: (ActionDataItem) -> Boolean {
    override fun invoke(it: ActionDataItem): Boolean = true
}
