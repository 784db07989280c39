/*
 * Models one food log entry row: it holds the logged item, its meal type and optional image,
 * delete and text-change callbacks, and builds a FoodEntryHolder from the inflated
 * holder_food_entry layout.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.type.MealType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.FoodEntryHolder
import com.fentevia.healthcoach.R

class FoodEntryHolderModel(
    var foodLogItem: FoodLogItem,
    val mealType: MealType,
    var setImageOnClickListener: Function1<Unit, Unit>? = null,
    var deleteOnClickListener: Function1<Unit, Unit>? = null,
    var textChangedListener: Function2<FoodLogItem, FoodLogItem, Unit>? = null
) : BaseViewHolderModel(112, R.layout.holder_food_entry) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        FoodEntryHolder(parent.inflate(viewHolderResId))

    /**
     * Two models are equal when the item and meal type match, and hashCode uses the same two
     * fields; the callbacks are ignored, so replacing listeners leaves equality unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Compares exact classes, so a subclass instance is never equal to this model.
        if (other?.javaClass != FoodEntryHolderModel::class.java) return false

        other as FoodEntryHolderModel
        if (foodLogItem != other.foodLogItem) return false

        return mealType == other.mealType
    }

    override fun hashCode(): Int {
        var result = foodLogItem.hashCode()
        result = 31 * result + mealType.hashCode()
        return result
    }
}
