/*
 * RxJava BiFunction that sets the update's measure and quantity on every search item whose food
 * name equals the update's, passing other items through.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.LoggedFoodUpdate

import io.reactivex.functions.BiFunction

class LoggedFoodUpdateCombiner : BiFunction<LoggedFoodUpdate, List<FoodSearchItem>, List<FoodSearchItem>> {

    /**
     * Unlike FirstItemUpdater, this checks all items and copies each match, leaving the input list
     * as it was.
     */
    override fun apply(update: LoggedFoodUpdate, searchItems: List<FoodSearchItem>) = searchItems.map { item ->
        if (item.foodName == update.foodName) item.copy(servingUnit = update.measure, servingQty = update.quantity)
        else item
    }
}
