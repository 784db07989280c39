/*
 * Turns a list of food items into a Result that holds the list paired with the search query.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.FoodSearchItem

class QueryResultMapper(private val searchQuery: String) :
        (List<FoodSearchItem>) -> Result<Pair<List<FoodSearchItem>, String>> {
    override fun invoke(it: List<FoodSearchItem>): Result<Pair<List<FoodSearchItem>, String>> {
        // Result.from gets a WithSearchQuery, a function that builds the (items, searchQuery) pair
        // when it is called.
        return Result.from(WithSearchQuery(it, searchQuery))
    }
}
