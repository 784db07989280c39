/*
 * Converts an instant-search response into one flat list of food search items, wrapping each
 * common and branded hit in a FoodSearchItem tagged with its type, all inside the same Result
 * wrapper.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.midtier_android.midTierOperations.nutrition.InstantSearchQuery

internal class SearchResultsMapper : (Result<InstantSearchQuery.Data>) -> Result<List<FoodSearchItem>> {

    override fun invoke(result: Result<InstantSearchQuery.Data>): Result<List<FoodSearchItem>> {
        return result.map {

            val instantSearch = it.nutrition().instantSearch()

            val searchCommon = instantSearch.common().map {
                FoodSearchItem(FoodSearchItemType.COMMON, it.fragments().nutritionIXSearchFoodItemFragment())
            }

            val searchBranded = instantSearch.branded().map {
                FoodSearchItem(FoodSearchItemType.BRANDED, it.fragments().nutritionIXSearchFoodItemFragment())
            }

            // Common hits come first, then branded: two common and three branded give five items
            // in that order.
            searchCommon + searchBranded
        }
    }
}
