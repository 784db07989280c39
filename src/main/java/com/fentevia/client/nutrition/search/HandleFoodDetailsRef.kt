package com.fentevia.client.nutrition.search

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result

internal class HandleFoodDetailsRef(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<Result<LoggedFood>, Unit> {

    /**
     * Passes the food-details Result, success or failure, unchanged to the captured fragment.
     */
    override fun invoke(p0: Result<LoggedFood>) {
        receiver.handleFoodDetails(p0)
    }
}
