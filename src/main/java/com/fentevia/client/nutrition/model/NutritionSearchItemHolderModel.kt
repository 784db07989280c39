/*
 * Models one food search result row: it holds the result, the query used to style its title and a
 * click callback that defaults to doing nothing. Equality and hashing cover the result and the
 * query but not the callback, so a model rebuilt with a new lambda still compares equal.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import java.util.Objects

class NutritionSearchItemHolderModel(
    val foodItem: FoodSearchItem,
    val searchQuery: String,
    val onItemClick: (FoodSearchItem) -> Unit = {}
) : BaseViewHolderModel(1304, R.layout.holder_nutrition_search_item) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        NutritionSearchItemViewHolder(parent.inflate(viewHolderResId))

    override fun equals(other: Any?): Boolean =
        other is NutritionSearchItemHolderModel &&
        foodItem == other.foodItem &&
        searchQuery == other.searchQuery

    override fun hashCode(): Int = Objects.hash(foodItem, searchQuery)

    // The identifier comes from the result's own hash code and does not depend on the query.
    override val objectIdentifier: Int? get() = foodItem.hashCode()
}
