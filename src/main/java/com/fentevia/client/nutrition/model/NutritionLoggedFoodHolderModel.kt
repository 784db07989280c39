/*
 * Wraps one logged food, an auto-added flag and an optional click callback for a food row in the
 * log, and creates the NutritionLoggedFoodHolder that displays it.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class NutritionLoggedFoodHolderModel(
    val isAutoAdded: Boolean,
    val loggedFood: LoggedFood,
    val itemClicked: ((LoggedFood) -> Unit)? = null
) : BaseViewHolderModel(
    R.id.model_id_nutrition_logged_food,
    R.layout.holder_nutrition_log_item_piece,
    loggedFood.name + loggedFood.servingQuantity?.toString() + loggedFood.servingUnit + loggedFood.brandName
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NutritionLoggedFoodHolder(parent.inflate(viewHolderResId))
    }
}
