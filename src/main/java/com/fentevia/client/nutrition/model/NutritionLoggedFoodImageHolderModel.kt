/*
 * Describes one logged-food row for a list adapter: it carries the meal type, image loader, food
 * entry and optional image-click callback that NutritionLoggedFoodImageHolder reads in bindData.
 * It passes a fixed view type and the row layout to BaseViewHolderModel, and uses the entry's time
 * as the object identifier.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import android.widget.ImageView
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.type.MealType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class NutritionLoggedFoodImageHolderModel(
    val mealType: MealType,
    val imageLoader: ImageLoader,
    val foodLogItem: FoodLogItem,
    val imageClicked: ((FoodLogItem, ImageView?, MealType) -> Unit)? = null
) : BaseViewHolderModel(
    1309,
    R.layout.holder_nutrition_log_item_with_image_piece,
    objectIdentifier = foodLogItem.time) {

    /**
     * Inflates viewHolderResId, the layout id handed to the base class above.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = NutritionLoggedFoodImageHolder(parent.inflate(viewHolderResId))
}
