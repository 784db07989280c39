/*
 * Shows the title of a search result section, chosen by the section's item type.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderNutritionSearchItemHeaderBinding

class NutritionSearchItemHeaderViewHolder(itemView: View) :
    BaseViewHolder<NutritionSearchItemHeaderHolderModel>(itemView) {

    private val binding = HolderNutritionSearchItemHeaderBinding.bind(itemView)

    override fun bindData(vModel: NutritionSearchItemHeaderHolderModel) {
        // The when is used as a value with no else branch, so it must cover every item type. A new
        // item type will not compile until it gets a title here.
        binding.nutritionSearchItemHeader.setText(
            when (vModel.itemType) {
                // Both frequently-logged types share one header title.
                FoodSearchItemType.FREQUENTLY_LOGGED, FoodSearchItemType.FREQUENTLY_LOGGED_IMAGE ->
                    R.string.nutrition_search_header_frequent
                FoodSearchItemType.GROUPED_MEAL -> R.string.food_logger_my_meals_title
                FoodSearchItemType.COMMON -> R.string.nutrition_search_header_common
                FoodSearchItemType.BRANDED -> R.string.nutrition_search_header_branded
            }
        )
    }
}
