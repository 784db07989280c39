/*
 * Passes each updated List<FoodSearchItem> straight to the fragment's handleUpdatedFoodList,
 * letting that method be supplied as a function value.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

internal class HandleUpdatedFoodListRef(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<List<FoodSearchItem>, Unit> {

    override fun invoke(foodList: List<FoodSearchItem>) {
        receiver.handleUpdatedFoodList(foodList)
    }
}
