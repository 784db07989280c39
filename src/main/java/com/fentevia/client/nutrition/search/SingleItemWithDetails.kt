/*
 * A predicate that is true only for a one-item list whose item has non-null details.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

internal object SingleItemWithDetails : Function1<List<FoodSearchItem>, Boolean> {

    /**
     * An empty list gives false.
     */
    override fun invoke(it: List<FoodSearchItem>) = (it.size == 1) && it.firstOrNull()?.details != null
}
