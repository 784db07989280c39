/*
 * Adapts the fragment's handleFoodDetails into a one-argument function, so a Result<LoggedFood>
 * can be passed wherever a plain callback is expected.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result

internal class HandleFoodDetailsRef(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<Result<LoggedFood>, Unit> {

    override fun invoke(foodDetailsResult: Result<LoggedFood>) {
        receiver.handleFoodDetails(foodDetailsResult)
    }
}
