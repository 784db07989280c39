/*
 * Maps any returned food log item to true, ignoring its content.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem

class DeleteFoodLogItemValueMapper : (FoodLogItem) -> Boolean {
    override fun invoke(it: FoodLogItem) = true
}
