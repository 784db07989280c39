/*
 * Describes the empty-state row of the nutrition goal list: it pairs a model id with the
 * empty-state layout and builds a NutritionGoalEmptyStateHolder on an inflated view when the list
 * needs one.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class NutritionGoalEmptyStateHolderModel(
    val itemClicked: ((Unit) -> Unit)? = null
) : BaseViewHolderModel(
    R.id.model_id_nutrition_goal_empty_state,
    R.layout.holder_nutrition_goal_empty_state,
    null
) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NutritionGoalEmptyStateHolder(parent.inflate(viewHolderResId))
    }
}
