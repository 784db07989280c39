/*
 * Maps every FoodLogItem to true regardless of its content, for LoggedItemToSuccessFlag's
 * Result.map call.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.FoodLogItem

internal class LoggedItemToTrue :
    Function1<FoodLogItem, Boolean> {
    override fun invoke(it: FoodLogItem): Boolean {
        return true
    }
}
