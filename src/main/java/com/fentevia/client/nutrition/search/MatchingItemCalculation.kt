/*
 * A deferred calculation that finds the reference item sharing the given item's food name and
 * passes both to the view model's calculate.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.nutrition.model.FoodSearchItem

internal class MatchingItemCalculation(
    private val model: FoodSearchConfirmationViewModel, private val reference: List<FoodSearchItem>,
    private val item: FoodSearchItem
) : Function0<LoggedFood?> {

    /**
     * first throws NoSuchElementException when no reference item matches.
     */
    override fun invoke() = reference.first { it.foodName == item.foodName }.let { hit ->
        model.calculate(hit, item)
    }
}
