/*
 * Reorders action items so that "Food" and "Fruits & Veggies" rows end up next to each other. Each
 * item goes into one of two buckets keyed by its name. Buckets appear in the order their first
 * item was seen, and each bucket keeps its input order.
 */
package com.fentevia.client.customertasks.viewModel

import com.fentevia.client.customertasks.view.ActionDataItem

class ActionDataItemSortHelper(private val actionDataItems: List<ActionDataItem>) {

    fun sortItems(): List<ActionDataItem> {
        val groupedItems = mutableMapOf<String, MutableList<ActionDataItem>>()

        actionDataItems.forEach { actionDataItem ->
            val grouping = when (actionDataItem.actionName) {
                ACTION_NAME_FOOD,
                ACTION_NAME_FRUITS_AND_VEGGIES -> GROUPING_FOODS_FRUITS_AND_VEGGIES
                else -> GROUPING_DEFAULT
            }

            groupedItems.getOrPut(grouping) { mutableListOf() }.add(actionDataItem)
        }

        // For example, [Steps, Food, Water, Fruits & Veggies] becomes [Steps, Water, Food, Fruits
        // & Veggies]. Empty input gives an empty list.
        return groupedItems.values.flatten()
    }

    companion object {
        const val ACTION_NAME_FOOD = "Food"
        const val ACTION_NAME_FRUITS_AND_VEGGIES = "Fruits & Veggies"

        const val GROUPING_FOODS_FRUITS_AND_VEGGIES = "GROUPING_FOODS_FRUITS_AND_VEGGIES"
        const val GROUPING_DEFAULT = "GROUPING_DEFAULT"
    }
}
