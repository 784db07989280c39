/*
 * Joins a pair of item lists, first list then second, and attaches the stored search query.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

class CombineWithQuery(private val searchQuery: String) :
        (Pair<List<FoodSearchItem>, List<FoodSearchItem>>) -> Pair<List<FoodSearchItem>, String> {
    /**
     * Order is kept: ([x], [y]) gives ([x, y], searchQuery), and two empty lists give an empty
     * list with the query.
     */
    override fun invoke(
            it: Pair<List<FoodSearchItem>, List<FoodSearchItem>>
    ): Pair<List<FoodSearchItem>, String> =
            Pair(it.first + it.second, searchQuery)
}
