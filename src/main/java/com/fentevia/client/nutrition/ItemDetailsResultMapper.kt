/*
 * Runs ItemDetailsFoodSearchMapper on the query data held in a Result through Result.map, giving a
 * Result that holds a list of branded food search items.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.midtier_android.midTierOperations.nutrition.GetItemDetailsQuery

internal class ItemDetailsResultMapper : (Result<GetItemDetailsQuery.Data>) -> Result<List<FoodSearchItem>> {
    override fun invoke(result: Result<GetItemDetailsQuery.Data>): Result<List<FoodSearchItem>> {
        return result.map(ItemDetailsFoodSearchMapper())
    }
}
