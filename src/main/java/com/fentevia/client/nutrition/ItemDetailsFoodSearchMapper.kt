/*
 * Maps item-details query data to food search items. Null item details are dropped, and every
 * remaining item is tagged BRANDED and built from its detailed food item fragment.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.midtier_android.midTierOperations.nutrition.GetItemDetailsQuery

internal class ItemDetailsFoodSearchMapper : (GetItemDetailsQuery.Data) -> List<FoodSearchItem> {
    override fun invoke(result: GetItemDetailsQuery.Data): List<FoodSearchItem> {
        return result.nutrition().itemDetails()
                .filterNotNull()
                .map { FoodSearchItem(FoodSearchItemType.BRANDED, it.fragments().nutritionIXSearchDetailedFoodItemFragment()) }
    }
}
