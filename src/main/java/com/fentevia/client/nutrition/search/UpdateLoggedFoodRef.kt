/*
 * Passes each LoggedFoodUpdate to the view model's updateLoggedFood, so that method can be handed
 * around as a callback.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.LoggedFoodUpdate

internal class UpdateLoggedFoodRef(
    private val receiver: FoodSearchConfirmationViewModel
) : Function1<LoggedFoodUpdate, Unit> {

    override fun invoke(loggedFoodUpdate: LoggedFoodUpdate) {
        receiver.updateLoggedFood(loggedFoodUpdate)
    }
}
