/*
 * Reports whether a food list contains no item whose serving quantity is exactly zero.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

internal class HasNoZeroServingQty : Function1<List<FoodSearchItem>, Boolean> {
    override fun invoke(foodItems: List<FoodSearchItem>): Boolean {
        // An empty list skips the loop and yields true; for quantities [1.0, 0.0] the loop returns
        // false at the second item.
        if (foodItems.isNotEmpty()) {
            for (item in foodItems) {
                if (item.servingQty == 0.0) {
                    return false
                }
            }
        }
        return true
    }
}
