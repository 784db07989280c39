/*
 * Represents the summary row for one meal type in the nutrition log, with an optional logged entry
 * and a callback that receives the meal type, and creates the NutritionLogSummaryHolder for it.
 * The meal type id is the third argument to the base model, and equality and hashing use only the
 * meal type and the entry.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.type.MealType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

data class NutritionLogSummaryHolderModel(
    val mealType: MealType,
    val foodLogEntry: LocalFoodLogEntry? = null,
    val itemClicked: ((MealType) -> Unit)? = null
) : BaseViewHolderModel(
    R.id.model_id_nutrition_summary_log,
    R.layout.holder_nutrition_summary_log,
    mealType.id
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NutritionLogSummaryHolder(parent.inflate(viewHolderResId))
    }

    // The click callback is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes instead of using "is" rejects null as well as any other model
        // type.
        if (javaClass != other?.javaClass) return false

        other as NutritionLogSummaryHolderModel

        if (mealType != other.mealType) return false
        if (foodLogEntry != other.foodLogEntry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mealType.hashCode()
        // A missing entry adds 0, so a row without an entry hashes to 31 times the meal type's
        // hash.
        result = 31 * result + (foodLogEntry?.hashCode() ?: 0)
        return result
    }
}
