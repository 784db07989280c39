/*
 * Forwards a FoodSearchItem to the view model's removeLoggedItem, making that method usable as a
 * one-argument function value.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

internal class RemoveLoggedItemRef(
    private val receiver: FoodSearchConfirmationViewModel
) : Function1<FoodSearchItem, Unit> {

    override fun invoke(loggedFood: FoodSearchItem) {
        receiver.removeLoggedItem(loggedFood)
    }
}
