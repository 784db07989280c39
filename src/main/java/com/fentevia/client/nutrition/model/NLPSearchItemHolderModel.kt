package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import java.util.Objects

/**
 * One row for the foods a natural-language search found in a meal description; choosing it picks
 * all of them at once.
 */
class NLPSearchItemHolderModel(
    val foodItems: List<FoodSearchItem>,
    val searchQuery: String,
    val onItemClick: (List<FoodSearchItem>) -> Unit = {}
) : BaseViewHolderModel(1306, R.layout.holder_nlp_search_item) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        NLPSearchItemViewHolder(parent.inflate(viewHolderResId))

    // onItemClick is left out of equality, as in NutritionSearchItemHolderModel.
    override fun equals(other: Any?): Boolean =
        other is NLPSearchItemHolderModel &&
        foodItems == other.foodItems &&
        searchQuery == other.searchQuery

    override fun hashCode(): Int = Objects.hash(foodItems, searchQuery)
}
