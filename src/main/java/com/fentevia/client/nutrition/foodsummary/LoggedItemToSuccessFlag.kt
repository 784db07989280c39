/*
 * Converts a Result of a logged food item into a Result<Boolean> by mapping its value through
 * LoggedItemToTrue.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Result

private class LoggedItemToSuccessFlag :
    Function1<Result<out FoodLogItem>, Result<Boolean>> {
    override fun invoke(result: Result<out FoodLogItem>): Result<Boolean> {
        return result.map(LoggedItemToTrue())
    }
}
