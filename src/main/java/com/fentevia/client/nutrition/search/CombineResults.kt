/*
 * Merges two food search Results into one Result that holds the joined item list and the query
 * that produced it.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.FoodSearchItem

class CombineResults(private val searchQuery: String) :
        (
                Result<List<FoodSearchItem>>,
                Result<List<FoodSearchItem>>
        ) -> Result<Pair<List<FoodSearchItem>, String>> {
    /**
     * Result.pairOf joins both inputs, then map applies CombineWithQuery, which puts
     * natural-language items before instant-search items; for example, [a] and [b, c] give ([a, b,
     * c], searchQuery).
     */
    override fun invoke(
            naturalLanguageSearchResults: Result<List<FoodSearchItem>>,
            instantSearchResult: Result<List<FoodSearchItem>>
    ): Result<Pair<List<FoodSearchItem>, String>> =
            Result.pairOf(naturalLanguageSearchResults, instantSearchResult)
                    .map(CombineWithQuery(searchQuery))
}
