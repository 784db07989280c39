/*
 * Discards the returned food log item and yields Unit for any input.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem

class DeleteLoggedFoodItemValueMapper : (FoodLogItem) -> Unit {
    override fun invoke(it: FoodLogItem) = Unit
}
