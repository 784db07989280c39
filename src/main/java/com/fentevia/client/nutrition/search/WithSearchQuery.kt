/*
 * Stores an item list and a query, and each call returns them as a Pair that refers to the same
 * list instance.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

class WithSearchQuery(private val items: List<FoodSearchItem>, private val searchQuery: String) :
        () -> Pair<List<FoodSearchItem>, String> {
    override fun invoke(): Pair<List<FoodSearchItem>, String> = Pair(items, searchQuery)
}
