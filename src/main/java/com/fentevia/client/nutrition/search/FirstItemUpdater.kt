/*
 * Given the search items and a logged-food update, returns the first item with the update's
 * measure and quantity when its food name matches, otherwise that first item unchanged.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.LoggedFoodUpdate

internal object FirstItemUpdater : Function2<List<FoodSearchItem>, LoggedFoodUpdate, FoodSearchItem> {

    /**
     * first() throws NoSuchElementException on an empty list, and later items are never checked.
     */
    override fun invoke(searchItems: List<FoodSearchItem>, t2: LoggedFoodUpdate) = searchItems.first().let { firstItem ->
        if (firstItem.foodName == t2.foodName) firstItem.copy(servingUnit = t2.measure, servingQty = t2.quantity)
        else firstItem
    }
}
