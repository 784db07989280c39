/*
 * Holds one food search result with its meal type, an image loader and an optional click callback,
 * and creates the NutritionImageSearchItemHolder that renders it. The food's photo URL is the
 * third argument to the base model. Equality checks the food item and the meal type and ignores
 * the loader and the callback.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import android.widget.ImageView
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.type.MealType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class NutritionImageSearchItemHolderModel(
    val imageLoader: ImageLoader,
    val foodSearchItem: FoodSearchItem,
    val mealType: MealType,
    val imageClicked: ((FoodSearchItem, ImageView, MealType) -> Unit)? = null
) : BaseViewHolderModel(
    R.id.model_id_nutrition_frequent_image,
    R.layout.holder_nutrition_frequent_log_image,
    foodSearchItem.photoUrl
) {


    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NutritionImageSearchItemHolder(parent.inflate(viewHolderResId))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionImageSearchItemHolderModel) return false

        if (foodSearchItem != other.foodSearchItem) return false
        return mealType == other.mealType
    }

    /**
     * Only the photo URL and the food name feed the hash. The same food under two meal types
     * therefore hashes the same but compares unequal. A null URL hashes to 0, which leaves just 31
     * times foodName.hashCode().
     */
    override fun hashCode(): Int {
        var result = foodSearchItem.photoUrl.hashCode()
        result = 31 * result + foodSearchItem.foodName.hashCode()
        return result
    }

}
