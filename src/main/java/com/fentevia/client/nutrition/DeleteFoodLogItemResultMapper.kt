/*
 * Maps a deleted food log item result to a Boolean result through DeleteFoodLogItemValueMapper.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Result

class DeleteFoodLogItemResultMapper : (Result<FoodLogItem>) -> Result<Boolean> {
    override fun invoke(it: Result<FoodLogItem>) = it.map(DeleteFoodLogItemValueMapper())
}
