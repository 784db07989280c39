/*
 * Maps a deletion's food log item result to a Unit result, dropping the item.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Result

class DeleteLoggedFoodResultMapper : (Result<FoodLogItem>) -> Result<Unit> {
    override fun invoke(it: Result<FoodLogItem>) = it.map(DeleteLoggedFoodItemValueMapper())
}
